package com.lorvibex.library.extension

import java.util.Locale

/** The number with thousands separators, e.g. 12345 -> "12,345". */
fun Int.toCommaSeparatedString(): String = String.format(Locale.US, "%,d", this)
