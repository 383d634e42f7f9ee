/*
 * Reports whether a comment contains any listed NG word. Whitespace, including the ideographic
 * space, is stripped first so spaced-out words still match. A single case-insensitive alternation
 * regex is then searched anywhere in the stripped text.
 */
package com.lorvibex.helper

import javax.inject.Inject

/**
 * Implementation of [CommentNgWordChecker]
 */
class CommentNgWordCheckerImpl @Inject constructor() : CommentNgWordChecker {
    override operator fun invoke(comment: String): Boolean {
        val blankCharsRemoved = comment.replace(blankCharsRegex, replacement = "")
        return ngWordRegex.containsMatchIn(blankCharsRemoved)
    }

    /**
     * Both regexes are compiled lazily on first use and then reused for every check.
     */
    private val ngWordRegex: Regex by lazy {
        "ゼブラック|マンガほっと|マンガボックス|マガポケ|ヤンジャン|コミックDAYS|LINEマンガ|サイコミ|GANMA|マンガUP|マンガPARK|ゼロコミ|マンガワン|サンデーうぇぶり|COMICO|マンガMEE|ピッコマ|めちゃコミ|パルシィ|ジャンプ\\+|ジャンプラ|シーモア|マンガバンク|BANK|RAW|ガンマ|レンタ|RENTA|死ね|カス|ゴミ|殺|パク|うんこ|ブス|海賊版|マンガ1001|マンガ1000"
            .toRegex(RegexOption.IGNORE_CASE)
    }

    private val blankCharsRegex: Regex by lazy {
        "[\\s\u3000]".toRegex()
    }
}
