/*
 * Navigation contract that lets callers open the freemium detail view for a key.
 */
package com.lorvibex.presentation.common.router

interface BookRouting {
    fun openFreemiumDetailView(key: String)
}
