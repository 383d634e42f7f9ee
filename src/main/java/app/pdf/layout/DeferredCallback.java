/*
 * Wraps one of two deferred callbacks in a Runnable, with kind choosing between them. Kind 0 comes
 * from the first constructor: it checks that a sheet layout is still the host's current pager
 * before it reaches the page listener. Kind 1 passes a session-end flag and bundle to a
 * SessionListener. All fields are captured at construction, so run can be posted and executed
 * later.
 */
package app.pdf.layout;

import android.os.Bundle;

import com.talbeza.bookreader.BookPageView;

import app.session.SessionListener;

public final class DeferredCallback implements Runnable {
    public final int kind;

    public final Object target;
    public final Object data;
    public final boolean flag;


    public DeferredCallback(GlRendererHost.ViewCallbacks target, SheetLayout data,
                            boolean flag) {
        kind = 0;
        this.target = target;
        this.data = data;
        this.flag = flag;
    }

    public DeferredCallback(SessionListener target, boolean flag, Bundle data) {
        kind = 1;
        this.target = target;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final void run() {
        final Object data = this.data;
        final boolean flag = this.flag;
        final Object target = this.target;

        switch (kind) {
            case 0: {
                final GlRendererHost host = ((GlRendererHost.ViewCallbacks) target).owner;

                // This is a reference comparison, so a layout that is no longer the host's pager
                // is skipped.
                if (host.listener != null && (SheetLayout) data == host.pager) {
                    if (flag) {
                        BookPageView.PageListener page = (BookPageView.PageListener) host.listener;
                        page.owner.getClass();
                    } else {
                        BookPageView.PageListener page = (BookPageView.PageListener) host.listener;
                        page.owner.getClass();
                    }
                }

                break;
            }
            case 1: {
                ((SessionListener) target).onSessionEnded(flag,
                        (Bundle) data);
            }
        }
    }

}
