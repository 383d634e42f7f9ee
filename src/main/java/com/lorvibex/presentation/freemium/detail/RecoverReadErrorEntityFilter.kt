/*
 * Keeps only Success main job states and drops every other state.
 */
package com.lorvibex.presentation.freemium.detail

internal suspend fun recoverReadErrorEntityFilter(mainJobState: FreemiumComicDetailViewModel.MainJobState) = mainJobState is FreemiumComicDetailViewModel.MainJobState.Success
