package com.lorvibex.presentation.menu.notification

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.presentation.common.viewmodel.ObservableViewModel
import javax.inject.Inject

class MenuNotificationSettingViewModel @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
) : ObservableViewModel() {

    /**
     * Each flag is read from the repository at construction; the switches assign these vars,
     * which write the choice back to the repository.
     */
    var mangaUpdateEnabled: Boolean = appPrefsRepository.mangaUpdateNtfEnabled
        set(value) { field = value; appPrefsRepository.mangaUpdateNtfEnabled = value }
    var newReleaseEnabled: Boolean = appPrefsRepository.newReleaseNtfEnabled
        set(value) { field = value; appPrefsRepository.newReleaseNtfEnabled = value }
    var campaignEnabled: Boolean = appPrefsRepository.campaignNtfEnabled
        set(value) { field = value; appPrefsRepository.campaignNtfEnabled = value }
    var recommendEnabled: Boolean = appPrefsRepository.recommendNtfEnabled
        set(value) { field = value; appPrefsRepository.recommendNtfEnabled = value }

}
