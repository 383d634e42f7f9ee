/*
 * Returns, for kind 0, the Session held by a DialogDependencies source, and for any other kind the
 * value of a ComponentHolder's string provider; null from either path throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import app.session.Session;

import javax.inject.Provider;

import app.component.ComponentHolder;

public final class ModuleStringProvider implements Provider {
    public final int kind;
    public final Object source;

    public ModuleStringProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Session session = ((DialogDependencies) this.source).sessionProvider;
                Preconditions.checkNotNull(session);
                return session;
            default:
                // The value returned here is itself a Provider of String rather than a String, so
                // the caller receives a provider and reads the string from it.
                dagger.internal.Provider<String> valueProvider = ((ComponentHolder) this.source).stringProvider.get();
                Preconditions.checkNotNull(valueProvider);
                return valueProvider;
        }
    }
}
