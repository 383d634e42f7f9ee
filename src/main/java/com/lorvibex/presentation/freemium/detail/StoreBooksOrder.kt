/*
 * Two sort directions, ascending and descending, for ordering store books.
 */
package com.lorvibex.presentation.freemium.detail

enum class StoreBooksOrder {
    ASC, DESC
}
