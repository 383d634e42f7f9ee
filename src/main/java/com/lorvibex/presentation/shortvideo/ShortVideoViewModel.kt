package com.lorvibex.presentation.shortvideo

/**
 * Private to this file, so changing it affects only code here.
 */
private const val APPEND_THRESHOLD = 1
