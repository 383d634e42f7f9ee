package app.di;

import app.inject.NullChecks;

import android.view.LayoutInflater;

import app.provider.JavaxProvider;

public final class LayoutInflaterProvider implements JavaxProvider {
    public final DialogDependencies dependencies;

    public LayoutInflaterProvider(DialogDependencies dialogDependencies) {
        this.dependencies = dialogDependencies;
    }

    @Override
    public final Object get() {
        // Uses the application context's inflater, so inflated views carry no activity theme.
        LayoutInflater layoutInflater = (LayoutInflater) this.dependencies.application.getSystemService("layout_inflater");
        NullChecks.checkNotNull(layoutInflater);
        return layoutInflater;
    }
}
