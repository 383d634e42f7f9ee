/*
 * Records that the user accepted the agreement by setting the hasAcceptedUserAgreement flag in app
 * preferences.
 */
package com.lorvibex.presentation.agreement

import androidx.lifecycle.ViewModel

import com.lorvibex.domain.repository.AppPrefsRepository

import javax.inject.Inject

class UserAgreementAcceptViewModel @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository
) : ViewModel() {

    fun accept() {
        appPrefsRepository.hasAcceptedUserAgreement = true
    }
}
