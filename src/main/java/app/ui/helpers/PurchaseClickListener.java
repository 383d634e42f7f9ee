/*
 * On click, adds a track override to the controller's selection parameters and enables the type
 * held in holder.a.b.c. It then passes holder.c to the item's c method and dismisses the outer k.
 * The request, holder, controller and item are all fixed in the constructor, so each instance
 * serves one row.
 */
package app.ui.helpers;

import app.playback.TrackGroupInfo;

import app.collect.FixedList;
import app.collect.ListFactory;

import android.view.View;

import app.player.listener.PlaybackController;
import app.player.selection.SelectionParameters;
import app.player.selection.TrackOverride;

public final class PurchaseClickListener implements View.OnClickListener {
    public final com.google.android.exoplayer2.ui.d_2.j_2 holder;
    public final PlaybackController controller;
    public final com.google.android.exoplayer2.ui.d_2.k_2 item;
    public final TrackGroupInfo request;

    public PurchaseClickListener(com.google.android.exoplayer2.ui.d_2.k_2 item, PlaybackController controller, TrackGroupInfo request, com.google.android.exoplayer2.ui.d_2.j_2 holder) {
        this.item = item;
        this.controller = controller;
        this.request = request;
        this.holder = holder;
    }

    @Override 
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.d_2.k_2 item = this.item;
        PlaybackController player = this.controller;
        // It starts from a builder copy of the current parameters, so settings not touched below
        // carry over.
        SelectionParameters.Builder builder = player.getSelectionParameters().toBuilder();
        com.google.android.exoplayer2.ui.d_2.j_2 holder = this.holder;
        // The override's list holds holder.b as its only element.
        FixedList items = ListFactory.listOf(holder.b);
        // The override is added and the type enabled in the same build, so both changes reach the
        // controller in one setSelectionParameters call.
        player.setSelectionParameters(builder.addOverride(new TrackOverride(request, items)).enableType(holder.a.b.c).build());
        // The item is updated only after the new parameters have been set.
        item.c(holder.c);
        item.this$0.k.dismiss();
    }
}
