/*
 * Builds FreemiumCommentsViewModel from nine dependencies held as providers. The constructor only
 * stores the providers. get() pulls one value from each provider, in the view model's constructor
 * order, and hands them to newInstance, so each get() call creates a new view model. The two
 * create overloads differ only in whether they take Dagger's own providers or javax.inject ones,
 * which are wrapped first. newInstance can also be called directly with ready-made dependencies.
 */
package com.lorvibex.presentation.freemium.comments;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.CommentGuidelineService;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumCommentService;
import com.lorvibex.helper.CommentNgWordChecker;
import com.lorvibex.presentation.common.utils.KeyboardHelper;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;
import com.lorvibex.presentation.common.utils.ToastHelper;

/**
 * Implements the raw Provider type; the covariant get() returns FreemiumCommentsViewModel, but a
 * caller using the raw interface receives Object and must cast.
 */
public final class FreemiumCommentsViewModel_Factory implements Provider {
  private final Provider<FreemiumCommentService> freemiumCommentServiceProvider;

  private final Provider<CommentGuidelineService> commentGuidelineServiceProvider;

  /**
   * Supplies the screen parameters; like every other dependency, it is resolved afresh on each
   * get() and never cached in this factory.
   */
  private final Provider<FreemiumCommentsParams> paramsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<ToastHelper> toastHelperProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  private final Provider<CommentNgWordChecker> commentNgWordCheckerProvider;

  /**
   * Only stores the nine providers, so building the factory resolves no dependency; failures from
   * a provider appear later, inside get().
   */
  public FreemiumCommentsViewModel_Factory(
      Provider<FreemiumCommentService> freemiumCommentServiceProvider,
      Provider<CommentGuidelineService> commentGuidelineServiceProvider,
      Provider<FreemiumCommentsParams> paramsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ToastHelper> toastHelperProvider, Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<CommentNgWordChecker> commentNgWordCheckerProvider) {
    this.freemiumCommentServiceProvider = freemiumCommentServiceProvider;
    this.commentGuidelineServiceProvider = commentGuidelineServiceProvider;
    this.paramsProvider = paramsProvider;
    this.schedulerProvider = schedulerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.commentNgWordCheckerProvider = commentNgWordCheckerProvider;
  }

  @Override
  public FreemiumCommentsViewModel get() {
    // All nine parameter types differ, so a swapped argument here or in newInstance fails to
    // compile instead of silently passing the wrong dependency.
    return newInstance(freemiumCommentServiceProvider.get(), commentGuidelineServiceProvider.get(), paramsProvider.get(), schedulerProvider.get(), crashlyticsServiceProvider.get(), progressDialogHelperProvider.get(), toastHelperProvider.get(), keyboardHelperProvider.get(), commentNgWordCheckerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same nine providers.
   */
  public static FreemiumCommentsViewModel_Factory create(
      Provider<FreemiumCommentService> freemiumCommentServiceProvider,
      Provider<CommentGuidelineService> commentGuidelineServiceProvider,
      Provider<FreemiumCommentsParams> paramsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ToastHelper> toastHelperProvider, Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<CommentNgWordChecker> commentNgWordCheckerProvider) {
    return new FreemiumCommentsViewModel_Factory(freemiumCommentServiceProvider, commentGuidelineServiceProvider, paramsProvider, schedulerProvider, crashlyticsServiceProvider, progressDialogHelperProvider, toastHelperProvider, keyboardHelperProvider, commentNgWordCheckerProvider);
  }

  /**
   * Wraps each of the nine javax.inject providers one by one with Providers.asDaggerProvider, then
   * delegates to the constructor; their order must match the parameter list above.
   */
  public static FreemiumCommentsViewModel_Factory create(
      javax.inject.Provider<FreemiumCommentService> freemiumCommentServiceProvider,
      javax.inject.Provider<CommentGuidelineService> commentGuidelineServiceProvider,
      javax.inject.Provider<FreemiumCommentsParams> paramsProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<ProgressDialogHelper> progressDialogHelperProvider,
      javax.inject.Provider<ToastHelper> toastHelperProvider,
      javax.inject.Provider<KeyboardHelper> keyboardHelperProvider,
      javax.inject.Provider<CommentNgWordChecker> commentNgWordCheckerProvider) {
    return new FreemiumCommentsViewModel_Factory(Providers.asDaggerProvider(freemiumCommentServiceProvider), Providers.asDaggerProvider(commentGuidelineServiceProvider), Providers.asDaggerProvider(paramsProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(progressDialogHelperProvider), Providers.asDaggerProvider(toastHelperProvider), Providers.asDaggerProvider(keyboardHelperProvider), Providers.asDaggerProvider(commentNgWordCheckerProvider));
  }

  /**
   * Builds the view model straight from resolved dependencies; get() routes through here, so the
   * call to the view model's constructor exists in one place.
   */
  public static FreemiumCommentsViewModel newInstance(FreemiumCommentService freemiumCommentService,
      CommentGuidelineService commentGuidelineService, FreemiumCommentsParams params,
      SchedulerProvider schedulerProvider, CrashlyticsService crashlyticsService,
      ProgressDialogHelper progressDialogHelper, ToastHelper toastHelper,
      KeyboardHelper keyboardHelper, CommentNgWordChecker commentNgWordChecker) {
    return new FreemiumCommentsViewModel(freemiumCommentService, commentGuidelineService, params, schedulerProvider, crashlyticsService, progressDialogHelper, toastHelper, keyboardHelper, commentNgWordChecker);
  }
}
