/*
 * Runnable that chooses an action by a selector number and casts its single payload to the type
 * that action expects. Selector 1 runs a stall check, selector 2 processes a page source, and
 * selector 3 and the default branch pass the payload to static helpers in other libraries.
 */
package ad.render;

import app.ui.helpers.PendingStallCheck;
import com.talbeza.bookreader.BookPageView;
import com.inmobi.media.s2_2;

import java.util.ArrayList;

import pages.PageSource;

public final class ActionRunnable implements Runnable {
    public final int selector;
    public final Object payload;

    public ActionRunnable(Object payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                Object pageState = ((BookPageView.m_2) payload).this$0.V;
                return;
            }
            case 1: {
                ((PendingStallCheck) payload).runCheck(2);
                return;
            }
            case 2: {
                PageSource.process((PageSource) payload);
                return;
            }
            case 3: {
                com.vungle.ads.w_2.b((com.vungle.ads.w_2) payload);
                return;
            }
            // Every selector other than 0 to 3 lands here and treats the payload as an ArrayList.
            default: {
                s2_2.a((ArrayList) payload);
                return;
            }
        }
    }

    /**
     * Always sets selector 0, with the given page view object as the payload.
     */
    public ActionRunnable(BookPageView.m_2 m_22, ArrayList arrayList) {
        selector = 0;
        this.payload = m_22;
    }
}
