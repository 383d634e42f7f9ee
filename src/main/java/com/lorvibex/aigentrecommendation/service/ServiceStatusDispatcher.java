/*
 * Chooses one of five static calls by a selector fixed at construction, casts target to the type
 * that call expects, and returns the call's result. Selector 0 passes a Context target to
 * AigentRecommendationStatusService.readAppInstalledTime, selectors 1 to 3 call presentation code,
 * and every other value uses the default branch.
 */
package com.lorvibex.aigentrecommendation.service;

import com.lorvibex.fragments.member.DeleteAccountFragmentKt;
import com.lorvibex.presentation.freemium.comic.FreemiumComicsFragment;
import com.lorvibex.presentation.maintenance.MaintenanceActivity;
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService;

import kotlin.jvm.functions.Function0;

public final class ServiceStatusDispatcher implements Function0 {
  public ServiceStatusDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  public final int selector;

  public final Object target;

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:return com.lorvibex.aigentrecommendation.service.AigentRecommendationStatusService.readAppInstalledTime((android.content.Context) target);
      case 1:return DeleteAccountFragmentKt.setStateTrue((androidx.compose.runtime.MutableState) target);
      case 2:return FreemiumComicsFragment.createViewModelFactory((com.lorvibex.presentation.freemium.comic.FreemiumComicsFragment) target);
      case 3:return MaintenanceActivity.createProgressDialog((com.lorvibex.presentation.maintenance.MaintenanceActivity) target);
      // Selector 4 and any out-of-range value land here, so target must then be a
      // DownloadMultipleStoreBooksService, or the cast throws.
      default:return DownloadMultipleStoreBooksService.systemNotificationManager((com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService) target);
    }
  }

}
