/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lorvibex.presentation.menu.login;

public final class HiltWrapper_LoginFragmentModule {}
