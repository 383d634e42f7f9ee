/*
 * Key shared by the launch intent extra and the redirect query parameter.
 */
@file:JvmName("LaunchActivityKt")

package com.lorvibex.presentation.launch

const val LAUNCH_EXTRA_URL = "url"
