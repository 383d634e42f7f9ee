/*
 * Looks up the LayoutInflater system service through the Application held in DialogDependencies on
 * each get, throwing NullPointerException if the lookup returns null.
 */
package app.di;

import dagger.internal.Preconditions;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class LayoutInflaterProvider implements Provider {
    public final DialogDependencies dependencies;

    public LayoutInflaterProvider(DialogDependencies dialogDependencies) {
        this.dependencies = dialogDependencies;
    }

    @Override
    public final Object get() {
        LayoutInflater layoutInflater = (LayoutInflater) this.dependencies.application.getSystemService("layout_inflater");
        Preconditions.checkNotNull(layoutInflater);
        return layoutInflater;
    }
}
