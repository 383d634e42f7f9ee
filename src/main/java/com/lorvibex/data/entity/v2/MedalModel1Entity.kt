package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only closeDate has a default (null); id and openDate have none.
 */
data class MedalModel1Entity(
    @b_2("id")
    val id: Int,

    @b_2("open_date")
    val openDate: String,

    @b_2("close_date")
    val closeDate: String? = null
)
