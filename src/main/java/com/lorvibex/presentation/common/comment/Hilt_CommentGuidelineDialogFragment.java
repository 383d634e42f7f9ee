package com.lorvibex.presentation.common.comment;

import Db.a_2;

import Hb.g_2;
import Hb.j_2;

import Kb.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.dialog.BaseDialogFragment;

/**
 * Base of CommentGuidelineDialogFragment: wraps the fragment's context and injects its fields once
 * on attach.
 */
abstract class Hilt_CommentGuidelineDialogFragment extends BaseDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CommentGuidelineDialogFragment() {}

    @Override // Kb.c_2
    public final g_2 componentManager() {
        // Double-checked locking: the volatile field plus the lock let concurrent callers create
        // only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initializeComponentContext() {
        // Runs only once; the wrapper and flag are kept even if attach happens again.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override // Kb.c_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Without a base context this returns null, unless an earlier init set
        // disableGetContextFix, in which case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated onAttach calls inject only once; it is set before the call, so
        // an injection that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            ((CommentGuidelineDialogFragment_GeneratedInjector) generatedComponent()).injectCommentGuidelineDialogFragment((CommentGuidelineDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a j_2 built from it and this fragment, rather than returning
        // the plain inflater.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when g_2.c of the existing
        // wrapper is this activity; otherwise it rejects the attach.
        xc.c_2.g(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
