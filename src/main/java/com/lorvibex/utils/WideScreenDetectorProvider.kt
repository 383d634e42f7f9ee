package com.lorvibex.utils

import com.lorvibex.helper.WideScreenDetector

/**
 * Lets callers get a WideScreenDetector without knowing the implementing class.
 */
interface WideScreenDetectorProvider {
    val wideScreenDetector: WideScreenDetector
}
