/*
 * Fixes the JVM class name and holds one private buffer size constant.
 */
@file:JvmName("BillingRepositoryKt")

package com.lorvibex.billing

private const val CHANNEL_BUFFER = 16
