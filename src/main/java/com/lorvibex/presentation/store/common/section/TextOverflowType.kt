/*
 * Enumerates two text overflow modes, ELLIPSIS and MIDDLE, with no behaviour attached.
 */
package com.lorvibex.presentation.store.common.section

enum class TextOverflowType {
  ELLIPSIS,
  MIDDLE
}
