/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lorvibex.firebase.di;

public final class HiltWrapper_UserPropertyModule {
}
