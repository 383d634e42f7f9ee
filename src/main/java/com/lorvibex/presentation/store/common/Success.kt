/*
 * Load state holding a title, an optional next page and Groupie groups.
 */
package com.lorvibex.presentation.store.common

import com.xwray.groupie.Group

data class Success(
    val title: String,
    val nextPage: Int?,
    val bookItems: List<Group>,
) : ApiExecutionState()
