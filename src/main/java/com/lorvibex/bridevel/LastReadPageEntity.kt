/*
 * Pairs a manga name with a URI string.
 */
package com.lorvibex.bridevel

data class LastReadPageEntity(val mangaName: String, val uriString: String)
