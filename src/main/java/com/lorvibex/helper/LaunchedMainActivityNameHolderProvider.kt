/*
 * Hilt entry point that the Activity extension function uses to pull the holder.
 */
package com.lorvibex.helper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LaunchedMainActivityNameHolderProvider {
    val holder: LaunchedMainActivityNameHolder
}
