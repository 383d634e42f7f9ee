/*
 * Holds one store book record read from JSON. Gson's SerializedName binds each property to a
 * snake_case key, so Kotlin names can differ from the names in the data. The record nests a
 * StoreBookOtherAttributesEntity under other_attributes, and its last five properties are nullable
 * and default to null when the class is built in Kotlin.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy use every constructor property. permit_start and
 * permit_end are kept as raw strings, with no date parsing here.
 */
data class StoreBookEntity(
    @SerializedName("mddc_id")
    val mddcId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("permit_start")
    val permitStart: String,
    @SerializedName("permit_end")
    val permitEnd: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("dl_limit")
    val dlLimit: Int,
    @SerializedName("file_size")
    val fileSize: Int,
    @SerializedName("book_title_id")
    val bookTitleId: String,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("publisher_id")
    val publisherId: Int,
    @SerializedName("publisher_name")
    val publisherName: String,
    @SerializedName("other_attributes")
    val otherAttributes: StoreBookOtherAttributesEntity,
    @SerializedName("explanation")
    val explanation: String? = null,
    @SerializedName("magazine_name")
    val magazineName: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("sample_book_id")
    val sampleBookId: String? = null
)
