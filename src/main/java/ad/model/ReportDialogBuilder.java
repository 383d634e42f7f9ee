/*
 * Each constructor sets up one role, and the three untyped fields are cast back differently in
 * each. The list constructor stores a report controller, its sheet items and a tag for
 * showReportDialog. The registration constructor stores a registration, a name and a connector
 * listener for handle. Calling a method on an instance built by the other constructor fails with a
 * ClassCastException.
 */
package ad.model;

import support.TextBuilders;

import app.callback.ScopeUpdateScope;

import viewsupport.ViewPropertyStore;
import viewsupport.ViewPropertyValue;

import connector.Connector;
import dialog.DialogActivityHolder;
import enums.ReportItemTypes;
import provider.Deferred;
import javax.inject.Provider;
import sheet.BlankSheetRoot;
import sheet.BlankSheetView;

import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.five_corp.ad.AdReportDialogActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Shows the ad report sheet for a list of report items, and also hands a pending
 * listener registration over once its connector becomes available.
 */
public final class ReportDialogBuilder implements Deferred.Handler {
    public final Object owner;
    public final Object items;
    public final String tag;

    public ReportDialogBuilder(ReportController owner, List<BlankSheetItem> items,
            String tag) {
        this.owner = owner;
        this.items = items;
        this.tag = tag;
    }

    public void showReportDialog(final AdReportDialogActivity ar) {
        final ReportController ac = (ReportController) this.owner;
        final DialogActivityHolder reasonMapper = new DialogActivityHolder(ar);
        final ArrayList actionList = new ArrayList<>();
        for (final BlankSheetItem action : (List<BlankSheetItem>) this.items) {
            final String name = action.title;
            final Object clickListener;
            // Each item type gets its own click action
            switch (ReportItemTypes.ordinal(action.type)) {
                case 1: {
                    clickListener = new TaggedClickAction(ac, ar, reasonMapper, this.tag, 0);
                    break;
                }
                case 2: {
                    clickListener = new ItemClickAction(ac, action, reasonMapper, 0);
                    break;
                }
                case 0: {
                    clickListener = new SimpleClickAction(0, ac, reasonMapper);
                    break;
                }
                default: {
                    throw new RuntimeException();
                }
            }
            // Each title and listener pair becomes one row of the sheet, in the same order as the
            // items list.
            actionList.add(new Pair(name, clickListener));
        }
        final BlankSheetView sv = new BlankSheetView(ar, actionList,
                new ContinuationListener(ac.callback, 0),
                new ViewListenerAdapter(reasonMapper, 0));
        final AdReportDialogActivity activity = (AdReportDialogActivity) reasonMapper.activity;
        final BlankSheetRoot root = new BlankSheetRoot(activity);
        // Full width, wrapped height, pinned to the bottom
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 80));
        // On API level 35 and above, an extra view-property hook is installed on the root before
        // the sheet is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final TextBuilders listener = new TextBuilders(9);
            final WeakHashMap<View, ViewPropertyValue> properties = ViewPropertyStore.properties;
            ViewPropertyStore.Api35.install(root, listener);
        }
        root.addView(sv);
        // Setting even a null listener makes the root clickable, so taps on the sheet are consumed
        // there and do not reach the content frame's listener below.
        root.setOnClickListener(null);
        // 16908290 is android.R.id.content, the activity's content frame.
        final ViewGroup decorView = (ViewGroup) activity.findViewById(16908290);
        decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Taps outside the sheet land on the transparent content frame, whose listener is given
        // the activity holder.
        decorView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(reasonMapper, 3));
        decorView.addView(root);
    }

    @Override
    public final void handle(final Provider provider) {
        final ScopeUpdateScope.Registration registration = (ScopeUpdateScope.Registration) this.owner;
        final String s = this.tag;
        final Connector.Listener listener = (Connector.Listener) this.items;
        // A registration that is already closed is left alone and never registered with the
        // connector.
        if (registration.handle == ScopeUpdateScope.Registration.CLOSED) {
            return;
        }
        // Names queued before the handle existed are flushed after registering. The set is swapped
        // for a new one under the registration's lock, so a name added concurrently goes either
        // into the flushed set or into the new one.
        final Connector.Handle handle = registration.handle = ((Connector) provider.get()).register(s, listener);
        synchronized (registration) {
            if (!registration.pendingNames.isEmpty()) {
                handle.addNames(registration.pendingNames);
                registration.pendingNames = new HashSet<String>();
            }
        }
    }

    public ReportDialogBuilder(ScopeUpdateScope.Registration owner, String tag, Connector.Listener items) {
        this.owner = owner;
        this.tag = tag;
        this.items = items;
    }
}
