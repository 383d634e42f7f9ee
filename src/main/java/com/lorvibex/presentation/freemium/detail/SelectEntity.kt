/*
 * Ignores its Unit argument and returns the comic entity carried by the given Success state.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success

suspend inline fun selectEntity(
  unit: Unit,
  success: Success
): FreemiumBookTitleDetailEntity = success.entity
