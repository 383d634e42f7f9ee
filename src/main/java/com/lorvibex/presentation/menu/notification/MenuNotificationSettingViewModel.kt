package com.lorvibex.presentation.menu.notification

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.presentation.common.viewmodel.ObservableViewModel
import javax.inject.Inject

class MenuNotificationSettingViewModel @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
) : ObservableViewModel() {

    /**
     * Each flag is read from the repository once, at construction; assigning these vars never
     * writes back to the repository.
     */
    var mangaUpdateEnabled: Boolean = appPrefsRepository.mangaUpdateNtfEnabled
    var newReleaseEnabled: Boolean = appPrefsRepository.newReleaseNtfEnabled
    var campaignEnabled: Boolean = appPrefsRepository.campaignNtfEnabled
    var recommendEnabled: Boolean = appPrefsRepository.recommendNtfEnabled

}
