/*
 * Lists the two order values, ASC and DESC, with no other data.
 */
package com.lorvibex.presentation.freemium.detail.storebooks

public enum class StoreBooksOrder {
    ASC,
    DESC
}
