/*
 * An empty final class with no fields, methods or state.
 */
package com.lorvibex.presentation.announcement.top.di;

public final class HiltWrapper_AnnouncementTopFragmentModule {
}
