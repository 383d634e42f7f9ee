/*
 * Thread factory that creates plain threads one step below normal priority, so where the platform
 * honours priorities, the scheduler favours normal-priority threads over them.
 */
package ad.render;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    }
}
