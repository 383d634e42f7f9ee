package com.lorvibex.helper

/**
 * Lets getLaunchedMainActivityNameHolder fetch the holder from the Application.
 */
interface LaunchedMainActivityNameHolderProvider {
    val holder: LaunchedMainActivityNameHolder
}
