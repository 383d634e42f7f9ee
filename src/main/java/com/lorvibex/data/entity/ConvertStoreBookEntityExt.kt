/*
 * Turns a store book detail into the StoreBookEntity summary. It copies each listed field by its
 * matching name, one to one, with no change to any value.
 */
package com.lorvibex.data.entity

/**
 * Any detail field not listed here is not carried over. A field added to StoreBookEntity without a
 * default value must be mapped here too, or this call stops compiling.
 */
internal fun StoreBookDetailEntity.toStoreBook(): StoreBookEntity {
    return StoreBookEntity(
        mddcId = mddcId,
        version = version,
        active = active,
        permitStart = permitStart,
        permitEnd = permitEnd,
        name = name,
        volume = volume,
        price = price,
        dlLimit = dlLimit,
        fileSize = fileSize,
        bookTitleId = bookTitleId,
        titleName = titleName,
        fullName = fullName,
        authorId = authorId,
        authorName = authorName,
        publisherId = publisherId,
        publisherName = publisherName,
        otherAttributes = otherAttributes,
        explanation = explanation,
        magazineName = magazineName,
        imagePath = imagePath,
        imageUrl = imageUrl,
        sampleBookId = sampleBookId,
    )
}
