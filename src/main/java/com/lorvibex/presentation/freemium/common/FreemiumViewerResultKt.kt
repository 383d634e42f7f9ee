/*
 * A shared extra key whose string equals the constant's own name.
 */
package com.lorvibex.presentation.freemium.common

const val EXTRA_FREEMIUM_VIEWER_RESULT = "EXTRA_FREEMIUM_VIEWER_RESULT"
