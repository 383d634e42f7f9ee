/*
 * Pairs one page of data with the next page number.
 */
package com.lorvibex.domain.model

data class PageData<out T : Any>(val nextPage: Int, val data: T)
