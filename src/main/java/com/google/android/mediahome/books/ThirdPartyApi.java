package com.google.android.mediahome.books;

/**
 * Marks the Media Home books types that apps use; it was missing beside them. A marker only, kept in class files.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
@interface ThirdPartyApi {
}
