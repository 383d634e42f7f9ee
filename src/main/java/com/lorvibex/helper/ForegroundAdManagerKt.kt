/*
 * Holds a file-private log tag constant, visible only inside this file.
 */
package com.lorvibex.helper

private const val TAG = "ForegroundAd"
