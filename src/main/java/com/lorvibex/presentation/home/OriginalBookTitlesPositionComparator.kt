/*
 * Orders book title entities by ascending position; equal positions compare as zero, and
 * compareValues places null before any value.
 */
package com.lorvibex.presentation.home

import com.lorvibex.data.entity.v2.OriginalBookTitlesEntity

class OriginalBookTitlesPositionComparator :
    java.util.Comparator<OriginalBookTitlesEntity> {
    override fun compare(first: OriginalBookTitlesEntity, second: OriginalBookTitlesEntity): Int {
        return compareValues(first.position, second.position)
    }
}
