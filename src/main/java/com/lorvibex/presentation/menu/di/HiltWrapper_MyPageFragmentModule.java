/*
 * Empty final class: declares no fields, methods or constructors, holding no state.
 */
package com.lorvibex.presentation.menu.di;

public final class HiltWrapper_MyPageFragmentModule {
}
