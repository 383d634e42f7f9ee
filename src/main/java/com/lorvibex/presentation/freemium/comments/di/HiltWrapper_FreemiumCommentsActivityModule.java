/*
 * Empty final class with no fields or methods, only the implicit default constructor.
 */
package com.lorvibex.presentation.freemium.comments.di;

public final class HiltWrapper_FreemiumCommentsActivityModule {}
