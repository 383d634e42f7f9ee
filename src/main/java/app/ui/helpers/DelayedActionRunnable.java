/*
 * Runs one deferred task picked by kind, so a single Runnable class can be posted for several
 * jobs. Kind 0 starts a fade animator and schedules the hide runnable. Kind 5 frees texture names
 * held in an array of BitmapBuffer. Kind 1 calls perform on a PlayerAction, and the other kinds
 * call a single static method with the target.
 */
package app.ui.helpers;

import app.player.listener.PlayerAction;

import app.pdf.layout.BitmapBuffer;
import app.render.GlUtils;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.v1_2;
import com.inmobi.media.I1_2;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void run() {
        switch (kind) {
            case 0:
                PendingStallCheck handler = (PendingStallCheck) target;
                handler.fadeOutAnimator.start();
                // The hide is scheduled 2000 ms after the fade starts, whether or not the fade has
                // finished by then.
                handler.postDelayedAction(handler.hideRunnable, 2000L);
                return;
            case 1:
                ((PlayerAction) target).perform();
                return;
            case 2:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) target);
                return;
            case 3:
                v1_2.L((v1_2) target);
                return;
            case 4:
                com.vungle.ads.p_2.a((com.vungle.ads.internal.executor.e_2) target);
                return;
            case 5:
                // The target for this kind is an array, not a single object.
                for (BitmapBuffer buffer : (BitmapBuffer[]) target) {
                    // Null entries are skipped. A buffer whose first slot is 0 counts as holding
                    // no textures; otherwise every slot from offset 0 is passed to deleteTextures.
                    // Only the first slot is checked.
                    if (buffer != null && buffer.pixelBuffer[0] != 0) {
                        GlUtils.deleteTextures(0, buffer.pixelBuffer.length, buffer.pixelBuffer);
                    }
                }
                return;
            default:
                I1_2.a((I1_2) target);
                return;
        }
    }
}
