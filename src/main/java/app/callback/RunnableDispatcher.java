/*
 * Runnable that performs one action on its target, selected by kind. Kinds 0 to 7 have their own
 * branches and any other value takes the default, which wakes a worker. The target must match the
 * type its kind casts to, or run() throws ClassCastException.
 */
package app.callback;

import android.content.Context;

import com.applovin.impl.v1_2;
import com.inmobi.media.Ac_2;
import com.inmobi.media.ed_2;
import com.inmobi.media.fd_2;
import com.inmobi.media.q1_2;

// kind selects which action run() performs on the target.
public final class RunnableDispatcher implements Runnable {

    public final int kind;

    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public RunnableDispatcher(ListenerRegistry.PlainEntry entry, messaging.InAppContent content) {
        this.kind = 0;
        this.target = entry;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            ListenerRegistry.PlainEntry entry = (ListenerRegistry.PlainEntry)this.target;
            entry.getClass();
            throw (NullPointerException)null;
        // Kind 1 starts the controller's hideAnimator; TaskRunnable kind 1 starts the showAnimator
        // on the same controller type.
        case 1:
            ((animation.TransitionController)this.target).hideAnimator.start();
            break;
        case 2:
            coordination.TaskCoordinator.runDelayedTask((coordination.TaskCoordinator)this.target);
            break;
        case 3:
            com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2)this.target);
            break;
        case 4:
            v1_2.M((v1_2)this.target);
            break;
        case 5:
            // For kind 5 the target is a plain Context rather than an object of the helper's own
            // type.
            Ac_2.b((Context)this.target);
            break;
        case 6:
            ed_2.a((fd_2)this.target);
            break;
        case 7:
            q1_2.a((q1_2)this.target);
            break;
        default:
            workers.WorkerHost host = (workers.WorkerHost)this.target;
            // workerRef may yield null, and in that case the runnable does nothing.
            workers.Worker worker = (workers.Worker)host.workerRef.get();
            if(worker != null) {
                worker.wake();
            }
        }

    }
}
