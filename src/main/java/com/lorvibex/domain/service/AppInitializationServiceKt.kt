/*
 * Holds the stored version code below which initialize deletes download data on upgrade.
 */
@file:JvmName("AppInitializationServiceKt")

package com.lorvibex.domain.service

internal const val VERSION_CODE_v5_0_0 = 246
