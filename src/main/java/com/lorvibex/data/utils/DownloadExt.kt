/*
 * Returns a Fetch download's tag, throwing NullPointerException when none is set.
 */
package com.lorvibex.data.utils

import com.tonyodev.fetch2.Download

fun Download.downloadTag(): String = tag!!
