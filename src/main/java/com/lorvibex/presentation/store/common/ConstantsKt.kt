/*
 * Declares the shared constant NO_NEXT_PAGE with value -1, and JvmName fixes the Java facade class
 * name.
 */
@file:JvmName("ConstantsKt")

package com.lorvibex.presentation.store.common

const val NO_NEXT_PAGE = -1
