/*
 * Click handler bound to one row index of a d_3 adapter. It passes the entry at that index in j to
 * d_2.b, unless the index equals the adapter's k. In every case it then dismisses the outer d_2's
 * k.
 */
package app.ui.helpers;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final int index;

    public final com.google.android.exoplayer2.ui.d_2.d_3 owner;

    public ItemSelectClickListener(com.google.android.exoplayer2.ui.d_2.d_3 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override 
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.d_2.d_3 listAdapter = this.owner;
        int position = this.index;
        // Clicking the row whose index equals k skips the call, but the dismiss below still runs.
        if (position != listAdapter.k) {
            com.google.android.exoplayer2.ui.d_2.b(listAdapter.this$0, listAdapter.j[position]);
        }
        listAdapter.this$0.k.dismiss();
    }
}
