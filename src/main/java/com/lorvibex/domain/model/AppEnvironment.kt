/*
 * Single flag telling callers whether the running build is a debug build.
 */
package com.lorvibex.domain.model

data class AppEnvironment(val isDebugBuild: Boolean)
