/*
 * Serves one of two values depending on kind: for 0, the layout params held by a
 * DialogDependencies source; for any other kind, the CallbackHandler from a ComponentHolder
 * source's provider.
 */
package app.di;

import dagger.internal.Preconditions;

import app.callback.CallbackHandler;

import javax.inject.Provider;

import app.component.ComponentHolder;

import app.display.DialogLayoutParams;

public final class ModuleProvider implements Provider {
    public final int kind;
    public final Object source;

    public ModuleProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // The source is cast only here, so a kind that does not match its source fails with
        // ClassCastException at get time, not at construction.
        switch (this.kind) {
            case 0:
                DialogLayoutParams dialogLayoutParams = ((DialogDependencies) this.source).layoutParams;
                Preconditions.checkNotNull(dialogLayoutParams);
                return dialogLayoutParams;
            default:
                CallbackHandler callbackHandler = ((ComponentHolder) this.source).callbackProvider.get();
                Preconditions.checkNotNull(callbackHandler);
                return callbackHandler;
        }
    }
}
