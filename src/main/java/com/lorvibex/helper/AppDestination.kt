package com.lorvibex.helper

import android.app.Activity
import android.content.Intent
import com.lorvibex.utils.isWideScreen

fun Activity.createIntent(
    appDestination: AppDestination,
): Intent {
    // Wide screens get orientationActivityClass; all others get portraitActivityClass.
    return if (isWideScreen) {
        Intent(this, appDestination.orientationActivityClass)
    } else {
        Intent(this, appDestination.portraitActivityClass)
    }
}
