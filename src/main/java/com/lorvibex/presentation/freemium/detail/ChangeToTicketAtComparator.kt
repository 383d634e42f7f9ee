package com.lorvibex.presentation.freemium.detail

/**
 * Compares numeric values as longs in ascending order.
 */
class ChangeToTicketAtComparator<T>: Comparator<T> {
    /**
     * Null or non-number arguments throw; 1.2 and 1.9 compare equal after toLong.
     */
    override fun compare(p0: T?, p1: T?) = compareValues(
        (p0 as Number).toLong(),
        (p1 as Number).toLong()
    )
}
