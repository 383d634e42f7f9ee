/*
 * Hilt entry point that gives code holding an Activity the WideScreenDetector from the activity
 * component.
 */
package com.lorvibex.utils

import com.lorvibex.helper.WideScreenDetector
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface WideScreenDetectorProvider {
    val wideScreenDetector: WideScreenDetector
}
