/*
 * Runnable that performs one action on its target, selected by kind. Kinds 0 to 6 have their own
 * branches, and the default branch performs one countdown step on a CountdownTask under that
 * task's lock. The target must match the type its kind casts to, or run() throws
 * ClassCastException.
 */
package app.callback;

import android.content.Context;

import com.inmobi.media.Ac_2;
import com.inmobi.media.H6_2;
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment;

// kind selects which action run() performs on the target.
public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(ListenerRegistry.SimpleEntry entry, messaging.InAppContent content) {
        this.kind = 0;
        this.target = entry;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            ListenerRegistry.SimpleEntry entry = (ListenerRegistry.SimpleEntry)this.target;
            entry.getClass();
            throw (NullPointerException)null;
        // Kind 1 starts the controller's showAnimator; RunnableDispatcher kind 1 starts the
        // hideAnimator.
        case 1:
            ((animation.TransitionController)this.target).showAnimator.start();
            break;
        case 2:
            ((com.applovin.impl.a_2)this.target).b();
            break;
        case 3:
            com.applovin.impl.z0_2.i((com.applovin.impl.z0_2)this.target);
            break;
        case 4:
            FavoriteFreeBooksFragment.runPendingAction((FavoriteFreeBooksFragment)this.target);
            break;
        case 5:
            // For kind 5 the target is a plain Context.
            Ac_2.d((Context)this.target);
            break;
        case 6:
            H6_2.a((H6_2)this.target);
            break;
        default:
            // Each default run decrements remaining by one under the lock and does nothing once
            // the task is stopped. For example, remaining 5 becomes 4 with no other effect, 1
            // becomes 0 and completes the task, and 0 becomes -1 and records an
            // IllegalStateException.
            countdown.CountdownTask task = (countdown.CountdownTask)this.target;
            synchronized(task.lock) {
                if(!task.stopped) {
                    task.remaining = -1L + task.remaining;
                    if(task.remaining <= 0L) {
                        // Counting past zero records a failure instead of completing again.
                        if(task.remaining < 0L) {
                            IllegalStateException failure = new IllegalStateException();
                            // Re-entering the same lock is allowed because Java monitors are
                            // reentrant, so this nested block does not deadlock.
                            synchronized(task.lock) {
                                task.failure = failure;
                            }
                        } else {
                            task.complete();
                        }
                    }
                }
            }
        }

    }
}
