/*
 * Delegates to the view model's mission service for mission availability.
 */
package com.lorvibex.presentation.freemium.detail

suspend fun isNewUserMissionAvailable(
    viewModel: FreemiumComicDetailViewModel,
) = viewModel.newUserMissionService.isNewUserMissionAvailable()
