/*
 * Runs one of several tasks, picked by kind. Kind 0 rebalances the children of two ViewGroups on a
 * PendingStallCheck. It first moves every overflow child except the last back to the front of the
 * primary group, then, if the summed widths exceed the root's inner width, moves leading primary
 * children out again until they fit. Kind 1 performs a ranged HTTP request and reports the outcome
 * to a RangeRequestListener. Its error and 416 paths release the request, while its content paths
 * post a DeferredActionRunnable instead. The remaining kinds call one static method on their
 * target.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.callback.DeferredActionRunnable;
import app.download.DownloadError;
import app.download.MovieDataErrorCode;
import app.download.http.ContentRangeParser;
import app.download.http.RangeRequest;
import app.download.http.RangeRequestListener;
import app.net.CallResult;

import com.applovin.impl.q5_2;
import com.inmobi.media.d8_2;
import com.inmobi.media.w1_2;

import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void run() {
        // The three 206 parse failures share this variable, so a single onError and release call
        // covers all of them.
        DownloadError error;
        switch (kind) {
            case 0:
                // Moves views between the primary and overflow groups so the primary row fits the available width.
                PendingStallCheck handler = (PendingStallCheck) target;
                ViewGroup primary = handler.primaryGroup;
                // Both groups must exist; if either is null the task does nothing.
                if (primary != null) {
                    ViewGroup viewGroup = handler.overflowGroup;
                    if (viewGroup != null) {
                        ValueAnimator animatorToStart = null;
                        // The available width excludes the root's left and right padding.
                        int width = handler.rootView.getWidth() - handler.rootView.getPaddingLeft() - handler.rootView.getPaddingRight();
                        // Taking the child at count-2 and inserting it at primary index 0 keeps
                        // the original order. For example, overflow [A,B,C,T] puts A,B,C at the
                        // front of primary and leaves T in place.
                        while (viewGroup.getChildCount() > 1) {
                            View root = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
                            primary.addView(root, 0);
                        }
                        // The toggle starts hidden and is shown again below only if the row still
                        // overflows.
                        View overflowToggle = handler.overflowToggle;
                        if (overflowToggle != null) {
                            overflowToggle.setVisibility(View.GONE);
                        }
                        // The sum counts the leading view and every primary child except the last;
                        // that last child is outside the budget and never moved.
                        int totalWidth = PendingStallCheck.measureWidth(handler.leadingView) + 0;
                        for (int index = 0; index < primary.getChildCount() - 1; index++) {
                            totalWidth += PendingStallCheck.measureWidth(primary.getChildAt(index));
                        }
                        // For example: width 300, leading view 40 and three children of 100 give
                        // 340. Showing a 30-wide toggle raises it to 370. Removing the first child
                        // brings it to 270, so exactly one view moves.
                        if (totalWidth > width) {
                            if (overflowToggle != null) {
                                overflowToggle.setVisibility(View.VISIBLE);
                                totalWidth += PendingStallCheck.measureWidth(overflowToggle);
                            }
                            ArrayList arrayList = new ArrayList();
                            int index = 0;
                            // Views are taken from the front one at a time until the total fits or
                            // only the last child remains; the view whose removal makes the row
                            // fit is moved too.
                            while (true) {
                                if (index >= primary.getChildCount() - 1) {
                                    break;
                                }
                                View childAt = primary.getChildAt(index);
                                totalWidth -= PendingStallCheck.measureWidth(childAt);
                                arrayList.add(childAt);
                                if (totalWidth <= width) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            // The chosen views are always the first n children, so removeViews(0,
                            // n) takes exactly them.
                            if (!arrayList.isEmpty()) {
                                primary.removeViews(0, arrayList.size());
                                for (int moved = 0; moved < arrayList.size(); moved++) {
                                    // Each moved view goes just before the overflow group's last
                                    // child, so their original order is kept.
                                    viewGroup.addView((View) arrayList.get(moved), viewGroup.getChildCount() - 1);
                                }
                            }
                        } else {
                            // When everything fits, a visible overflow panel is closed. Any show
                            // animation is cancelled first, and a hide that has already started is
                            // left running.
                            View next = handler.overflowPanel;
                            if (next != null) {
                                if (next.getVisibility() == 0) {
                                    ValueAnimator valueAnimator = handler.hideOverflowAnimator;
                                    if (!valueAnimator.isStarted()) {
                                        handler.showOverflowAnimator.cancel();
                                        animatorToStart = valueAnimator;
                                    }
                                }
                                if (animatorToStart != null) {
                                    animatorToStart.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            case 1:
                RangeRequest requester = (RangeRequest) target;
                // The result's value is read as the HTTP status code only after success has been
                // checked.
                CallResult network = requester.client.connect();
                RangeRequestListener listener = requester.listener;
                // A failed connection reports the result's own error and releases the request; no
                // status code is examined.
                if (!network.success) {
                    listener.onError(network.error);
                    requester.release();
                    return;
                }
                int code = (Integer) network.value;
                Handler callbackHandler = requester.handler;
                // A 206 must carry Content-Range. Start, end and total are parsed in that order,
                // and the first negative result picks the matching error code.
                if (code == 206) {
                    String range = requester.client.connection.getHeaderField("Content-Range");
                    int start = ContentRangeParser.parseGroup(range, ContentRangeParser.RANGE_PATTERN, 1);
                    // A negative parse result is treated as "value unavailable".
                    if (start < 0) {
                        error = new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_START_POSITION_UNAVAILABLE_FOR_206, null, null, null);
                    } else {
                        int end = ContentRangeParser.parseGroup(range, ContentRangeParser.RANGE_PATTERN, 2);
                        if (end < 0) {
                            error = new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_END_POSITION_UNAVAILABLE_FOR_206, null, null, null);
                        } else {
                            int total = ContentRangeParser.parseGroup(range, ContentRangeParser.LENGTH_PATTERN, 1);
                            if (total < 0) {
                                error = new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_206, null, null, null);
                            } else {
                                // On success the listener gets start, end and total, and the
                                // follow-up is posted to the request's handler; the request is not
                                // released here.
                                listener.onPartialContent(start, end, total);
                                callbackHandler.post(new DeferredActionRunnable(requester, 1));
                                return;
                            }
                        }
                    }
                    listener.onError(error);
                    requester.release();
                    return;
                } else if (code == 416) {
                    int wholeLength = ContentRangeParser.parseGroup(requester.client.connection.getHeaderField("Content-Range"), ContentRangeParser.LENGTH_PATTERN, 1);
                    if (wholeLength < 0) {
                        listener.onError(new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_416, null, null, null));
                        requester.release();
                        return;
                    }
                    listener.onTotalLength(wholeLength);
                    listener.onComplete();
                    requester.release();
                    return;
                } else {
                    // Integer division groups codes by class: 200 and 204 give 2, 302 gives 3, 503
                    // gives 5. Codes under 200 or from 600 upward take the generic error. 206
                    // never gets here because it is handled above.
                    int codeClass = code / 100;
                    if (codeClass == 2) {
                        // Any other 2xx code counts as full content and continues through the same
                        // posted follow-up as 206.
                        listener.onFullContent();
                        callbackHandler.post(new DeferredActionRunnable(requester, 1));
                        return;
                    } else if (codeClass == 3) {
                        listener.onError(new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_3XX, null, null, null));
                        requester.release();
                        return;
                    } else if (codeClass == 4) {
                        listener.onError(new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_4XX, null, null, null));
                        requester.release();
                        return;
                    } else if (codeClass == 5) {
                        listener.onError(new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_5XX, null, null, null));
                        requester.release();
                        return;
                    } else {
                        listener.onError(new DownloadError(MovieDataErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE, null, null, null));
                        requester.release();
                        return;
                    }
                }
            // Kinds 2 to 5 and the default each pass the target to one static method; kinds 6 and
            // above reach the default.
            case 2:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target);
                return;
            case 3:
                q5_2.e((q5_2) target);
                return;
            case 4:
                com.vungle.ads.internal.executor.e_2.a((com.vungle.ads.internal.executor.e_2) target);
                return;
            case 5:
                d8_2.z((d8_2) target);
                return;
            default:
                w1_2.e((w1_2) target);
                return;
        }
    }
}
