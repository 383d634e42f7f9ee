package com.lorvibex.presentation.bookshelf.userbooks

// Shifts the previous flag into first place and puts the new one second
internal suspend fun readComicsSecondAndFlag(
    tmp: Pair<Boolean, Boolean>,
    it: Boolean,
): Pair<Boolean, Boolean> {
    // (a, b) with c gives (b, c), pairing the previous and current flag.
    return tmp.second to it
}
