/*
 * Hands one batch of commands to the controller's viewer core and then flushes it, so that
 * queueing and flushing happen together in whatever thread runs this.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class CommandRunnable implements Runnable {
    @NonNull
    public final ViewerController owner;
    @NonNull
    public final ArrayList commands;

    public CommandRunnable(@NonNull ViewerController owner, @NonNull ArrayList commands) {
        this.owner = owner;
        this.commands = commands;
    }

    @Override
    public final void run() {
        ViewerCore viewer = owner.core;
        viewer.addCommands(commands);
        viewer.flushCommands();
    }
}
