package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last five fields are nullable and default to null, so callers may leave them out. Every
 * other field, including otherAttributes, has no default and must be passed. permitStart and
 * permitEnd are kept as plain strings.
 */
data class StoreBookEntity(
    @b_2("mddc_id")
    val mddcId: String,
    @b_2("version")
    val version: String,
    @b_2("active")
    val active: Boolean,
    @b_2("permit_start")
    val permitStart: String,
    @b_2("permit_end")
    val permitEnd: String,
    @b_2("name")
    val name: String,
    @b_2("volume")
    val volume: Int,
    @b_2("price")
    val price: Int,
    @b_2("dl_limit")
    val dlLimit: Int,
    @b_2("file_size")
    val fileSize: Int,
    @b_2("book_title_id")
    val bookTitleId: String,
    @b_2("title_name")
    val titleName: String,
    @b_2("full_name")
    val fullName: String,
    @b_2("author_id")
    val authorId: Int,
    @b_2("author_name")
    val authorName: String,
    @b_2("publisher_id")
    val publisherId: Int,
    @b_2("publisher_name")
    val publisherName: String,
    @b_2("other_attributes")
    val otherAttributes: StoreBookOtherAttributesEntity,
    @b_2("explanation")
    val explanation: String? = null,
    @b_2("magazine_name")
    val magazineName: String? = null,
    @b_2("image_path")
    val imagePath: String? = null,
    @b_2("image_url")
    val imageUrl: String? = null,
    @b_2("sample_book_id")
    val sampleBookId: String? = null
)
