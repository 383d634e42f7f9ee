/*
 * One Runnable that performs one of twelve deferred actions chosen by kind, casting target to the
 * type that action needs. Kinds 0 to 10 each have their own case, and every other value, negative
 * ones included, falls to the default; a target of the wrong type for its kind throws
 * ClassCastException.
 */
package ad.render;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.playback.PlaybackState;
import app.playback2.PlayerHandle;

import com.applovin.impl.c2_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.y3_2;
import com.inmobi.media.D5_2;
import com.inmobi.media.L7_2;
import com.inmobi.media.b7_2;
import com.inmobi.media.tc_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import java.lang.ref.WeakReference;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Removes the request from its outer object's b.a collection, then calls d.b with
                // null instead of a result array.
                com.talbeza.bookreader.i_2.e_2 request = (com.talbeza.bookreader.i_2.e_2) this.target;
                request.this$0.b.a.remove(request);
                request.d.b(null);
                return;
            case 1:
                // Asks the input method service to show the soft keyboard for this view, with no
                // flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 2:
                com.google.android.exoplayer2.ui.b_2 controls = (com.google.android.exoplayer2.ui.b_2) this.target;
                controls.f(false);
                return;
            case 3:
                PlayerHandle handle = (PlayerHandle) this.target;
                // The state is replaced by what refresh returns, so the handle must already hold a
                // PlaybackState.
                handle.state = ((PlaybackState) handle.state).refresh();
                return;
            case 4:
                // Cases 4 to 10 and the default only forward the target to a static method of the
                // matching class.
                c2_2.b((c2_2) this.target);
                return;
            case 5:
                s3_2.a((s3_2) this.target);
                return;
            case 6:
                y3_2.k((y3_2) this.target);
                return;
            case 7:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 8:
                D5_2.c((D5_2) this.target);
                return;
            case 9:
                L7_2.a((WeakReference) this.target);
                return;
            case 10:
                b7_2.b((b7_2) this.target);
                return;
            default:
                tc_2.b((tc_2) this.target);
                return;
        }
    }
}
