/*
 * Distinguishes the two reading formats, EPUB and pre-rendered content.
 */
package com.lorvibex.bridevel

enum class ReadType {
    EPUB,
    PRE_RENDERER,
}
