package com.lorvibex.presentation.home.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GenreDetailActivity$1 implements OnContextAvailableListener {
  /**
   * Holds the activity strongly for as long as the listener stays registered.
   */
  public final Hilt_GenreDetailActivity activity;

  public Hilt_GenreDetailActivity$1(Hilt_GenreDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_GenreDetailActivity activity = this.activity;
    // The injected flag makes injection happen at most once per activity instance, even if the
    // callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      ((GenreDetailActivity_GeneratedInjector) activity.generatedComponent()).inject((GenreDetailActivity) activity);
    }
  }
}
