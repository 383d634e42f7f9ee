package com.lorvibex.helper

/**
 * Google Play 評価ダイアログ
 */
interface AppReviewHelper {

    /**
     * 読了数が [com.lorvibex.utils.Constants.REQUEST_REVIEW_READ_COUNTS] の値以上で、
     * 表示回数がその値の位置と一致した場合に、評価ダイアログの表示に必要な情報を非同期にリクエストする
     * リクエストは1回だけ行う
     */
    fun requestReviewInfo()

    /**
     * 評価ダイアログの表示に必要な情報を非同期にリクエストする
     * リクエストは1回だけ行う
     */
    fun requestReviewInfoByLastEpisode()

    /**
     * 評価ダイアログを表示し、表示回数をインクリメントする
     * リクエスト済みの情報がない場合は何もしない
     */
    fun showReviewCard()

    /**
     * 評価ダイアログを表示する（表示回数は更新しない）
     * リクエスト済みの情報がない場合は何もしない
     */
    fun showReviewCardByLastEpisode()
}
