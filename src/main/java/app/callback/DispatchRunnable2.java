/*
 * Runnable that performs one action on its target, selected by kind. Kinds 0 to 5 have their own
 * branches and any other value takes the default. Most branches pass the target to a static method
 * on its type. The target must match the type its kind casts to, or run() throws
 * ClassCastException.
 */
package app.callback;

import com.applovin.impl.v1_2;
import com.inmobi.media.w1_2;
import com.lorvibex.viewer.MBViewPagerFragment;

import kotlin.jvm.functions.Function0;

// kind selects which action run() performs on the target.
public final class DispatchRunnable2 implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable2(ListenerRegistry.ActionEntry entry, messaging.InAppContent content, messaging.Action action) {
        this.kind = 0;
        this.target = entry;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerRegistry.ActionEntry entry = (ListenerRegistry.ActionEntry) this.target;
                entry.getClass();
                throw null;
            case 1:
                coordination.TaskCoordinator.runQueuedTask((coordination.TaskCoordinator) this.target);
                break;
            case 2:
                v1_2.D((v1_2) this.target);
                break;
            case 3:
                ((MBViewPagerFragment) this.target).hideControls();
                break;
            case 4:
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.load.c_2) this.target);
                break;
            case 5:
                // The target is cast to c_2 and then to Function0, so an instance built with kind
                // 5 needs a target of both types.
                com.inmobi.media.P_2.a((Function0) (com.inmobi.media.c_2) this.target);
                break;
            default:
                w1_2.d((w1_2) this.target);
                break;
        }
    }
}
