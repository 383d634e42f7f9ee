package com.lorvibex.presentation.free.search;

import Hb.g_2;
import Hb.j_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import xc.c_2;

/**
 * Base fragment that wraps its context and injects itself once, on attach.
 */
abstract class Hilt_OriginalAdvanceFragment extends BaseFreeTagListFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_OriginalAdvanceFragment() {
    super();
  }

  private void initializeComponentContext() {
    // The wrapper is built once from the first attached context, and the flag is read from that
    // same context.
    if (componentContext == null) {
      componentContext = new j_2(super.getContext(), this);
      disableGetContextFix = Db.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag is set; then the existing wrapper is still
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive the wrapped context.
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This holds on the first attach, or when the existing wrapper resolves to this same activity.
    c_2.g(
        componentContext == null
            || g_2.c(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


    initializeComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Both onAttach overloads call this, so the flag stops a second injection, even when both run.
    if (!injected) {
      injected = true;
      ((OriginalAdvanceFragment_GeneratedInjector                 ) generatedComponent()).injectOriginalAdvanceFragment
      ((OriginalAdvanceFragment                 ) this);
    }
  }
}
