/*
 * Exposes UserService's validity check, which LaunchActivity uses to choose between MainActivity
 * and SplashActivity.
 */
package com.lorvibex.presentation.launch

import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.UserService
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    private val userService: UserService
) : ViewModel() {
    fun isValidUser(): Boolean {
        return userService.isValidUser()
    }
}
