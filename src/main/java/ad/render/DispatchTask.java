/*
 * Runs one of four jobs chosen by kind. Kind 0 syncs an OverlayManager's overlay map with a list
 * of page layouts: it drops entries for pages no longer listed, re-places resized ones, creates
 * views for visible rects that lack them, and reports removed and added views in one batch each.
 * Kind 1 swaps a player handle's state for an updated one, kind 2 forwards to a static call, and
 * any other kind restarts a size request on a page slot whose item id matches the argument.
 */
package ad.render;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import app.callback2.RendererTask;
import app.log.PageRenderer2;
import app.log.Size2;
import app.log.SizeRequest;
import app.media.MediaSource;
import app.pdf.layout.PageLayouts.PageLayoutInfo;
import app.pdf.layout.PageSlot;
import app.playback.PlaybackState;
import app.playback2.PlayerHandle;

import com.appsflyer.internal.AFi1nSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OverlayManager overlays = (OverlayManager) this.target;
                ConcurrentHashMap<String, OverlayEntry> concurrentHashMap = overlays.overlays;
                // The map is a ConcurrentHashMap, so removing entries while iterating its values
                // does not throw ConcurrentModificationException.
                Iterator<OverlayEntry> it = concurrentHashMap.values().iterator();
                List views = null;
                List views2 = null;
                // Drop entries whose page is gone and re-place the ones whose size changed
                while (it.hasNext()) {
                    OverlayEntry entry = it.next();
                    OverlaySpec overlaySpec = entry.spec;
                    String value = overlaySpec.id;
                    List layouts = (List) this.argument;
                    // Ids have the form page index, colon, rect index, as built below; for "3:1"
                    // the page is 3, and an id without a colon or with a non-numeric page throws.
                    int page = Integer.parseInt(value.substring(0, value.indexOf(":")));
                    Iterator layoutCandidates = layouts.iterator();
                    PageLayoutInfo found;
                    // Linear search for the first layout whose index equals the page; found stays
                    // null when none matches.
                    while (true) {
                        if (layoutCandidates.hasNext()) {
                            PageLayoutInfo matchedLayout = (PageLayoutInfo) layoutCandidates.next();
                            if (page == matchedLayout.index) {
                                found = matchedLayout;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    View js = entry.view;
                    String entryId = overlaySpec.id;
                    PageLayoutInfo layout = found;
                    // Pages missing from the list lose their entry, and any view they had is
                    // queued for a single removeViews call.
                    if (layout == null) {
                        if (js != null) {
                            if (views == null) {
                                ArrayList html = new ArrayList();
                                views = html;
                            }
                            views.add(js);
                        }
                        concurrentHashMap.remove(entryId);
                    } else if (js != null) {
                        // The part after the colon indexes the layout's overlay rects, so "3:1"
                        // uses rect 1 of page 3.
                        int parseInt2 = Integer.parseInt(entryId.substring(entryId.indexOf(":") + 1));
                        RectF rect = (RectF) layout.overlayRects.get(parseInt2);
                        // Only a width or height that differs from the stored spec triggers
                        // re-placement.
                        if (rect.width() != ((float) overlaySpec.width) || rect.height() != ((float) overlaySpec.height)) {
                            OverlayManager.transformView(js, rect, layout);
                        }
                    }
                }
                // removeViews throws on an empty array, hence the emptiness check.
                if (views != null && !views.isEmpty()) {
                    overlays.removeViews((View[]) views.toArray(new View[0]));
                }
                List<PageLayoutInfo> layouts2 = (List) this.argument;
                OverlayAdapter bridge = overlays.bridge;
                for (PageLayoutInfo layout2 : layouts2) {
                    List rects = layout2.overlayRects;
                    for (int i = 0; i < rects.size(); i++) {
                        String key = layout2.index + ":" + i;
                        OverlayEntry entry2 = (OverlayEntry) concurrentHashMap.get(key);
                        RectF rect2 = (RectF) rects.get(i);
                        // Rects that already hold an attached entry are skipped; missing or
                        // unattached ones are considered for creation.
                        if (entry2 == null || !entry2.attached) {
                            Size2 pageSize = layout2.pageSize;
                            // visibleArea is scaled by page size over 100, so with left 10 and a
                            // page width of 600 the left edge is 60.
                            RectF renderRect = new RectF((layout2.visibleArea.left * pageSize.width) / 100.0f,
                                    (layout2.visibleArea.top * pageSize.height) / 100.0f,
                                    (layout2.visibleArea.right * pageSize.width) / 100.0f,
                                    (layout2.visibleArea.bottom * pageSize.height) / 100.0f);
                            // Partly visible rects need at least a tenth of their area on screen
                            if (!renderRect.contains(rect2)) {
                                // intersect shrinks renderRect, the fresh rect, to the overlap and
                                // leaves rect2 alone; with no overlap the rect is skipped.
                                if (!renderRect.intersect(rect2)) {
                                    continue;
                                }
                                // For a 100 by 100 rect the overlap must cover at least 1000
                                // square units, for example 100 by 10.
                                if (!(rect2.width() * rect2.height() * 0.1f <= renderRect.width() * renderRect.height())) {
                                    continue;
                                }
                            }
                            if (entry2 == null) {
                                RectF rect22 = rect2;
                                RectF rect3 = rect2;
                                // Spec size is rect size times layout scale, truncated to int:
                                // 50.6 units at scale 2 give 101.
                                entry2 = new OverlayEntry(new OverlaySpec(key, (int) (rect22.width() * layout2.scale()), (int) (rect3.height() * layout2.scale())));
                            }
                            OverlaySpec spec = entry2.spec;
                            View createdJs = bridge.createView(spec);
                            // If no view comes back, a new entry is dropped and an existing
                            // unattached one stays as is, so it is tried again on a later pass.
                            if (createdJs != null) {
                                if (views2 == null) {
                                    ArrayList createdViews = new ArrayList();
                                    views2 = createdViews;
                                }
                                entry2.view = createdJs;
                                entry2.attached = true;
                                views2.add(createdJs);
                                overlays.pageView.addView(createdJs);
                                concurrentHashMap.put(spec.id, entry2);
                                RectF rect23 = rect2;
                                OverlayManager.transformView(createdJs, rect23, layout2);
                            }
                        }
                    }
                }
                if (views2 != null && !views2.isEmpty()) {
                    bridge.onViewsAdded((View[]) views2.toArray(new View[0]));
                }
                return;
            }
            case 1: {
                PlayerHandle handle = (PlayerHandle) this.target;
                // The current state must be a PlaybackState and the argument a MediaSource, or the
                // casts throw.
                handle.state = ((PlaybackState) handle.state).update((MediaSource) this.argument);
                break;
            }
            case 2:
                AFi1nSDK.a((AFi1nSDK) this.target, (Context) this.argument);
                break;
            default: {
                PageSlot page = (PageSlot) this.target;
                String currentId = page.itemId;
                String str = (String) this.argument;
                // Nothing happens unless the argument equals the slot's current item id; a null
                // argument throws NullPointerException.
                if (str.equals(currentId)) {
                    // The mode switches to ITEM before the check below, so it stays ITEM even when
                    // that check throws.
                    page.mode = PageSlot.Mode.ITEM;
                    PageRenderer2 renderer = page.renderer;
                    int searchHit = page.searchHit;
                    int searchStart = page.searchStart;
                    // A search hit and start that are both zero are rejected with
                    // IllegalArgumentException.
                    if (!(searchHit == 0 && searchStart == 0)) {
                        // The pending request is cancelled and replaced before the new one is
                        // queued on the worker, so renderer.request names the request just queued.
                        renderer.cancelRequest();
                        SizeRequest sizeRequest = new SizeRequest(renderer, str, searchStart, str, searchHit);
                        renderer.request = sizeRequest;
                        renderer.worker.execute(new RendererTask(2, renderer, sizeRequest));
                        break;
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            }
        }
    }
}
