// Stand-in for the absent reader engine's chained draw callback (events.RunnableEvent), written from
// its caller app.render.GlRenderView: running it runs the earlier pending callback, then its own.
package events;

import androidx.annotation.Nullable;

public final class RunnableEvent implements Runnable {
    private final int kind;
    @Nullable private final RunnableEvent previous;
    @Nullable private final Runnable runnable;

    public RunnableEvent(int kind, @Nullable RunnableEvent previous, @Nullable Runnable runnable) {
        this.kind = kind;
        this.previous = previous;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (previous != null) previous.run();
        if (runnable != null) runnable.run();
    }
}
