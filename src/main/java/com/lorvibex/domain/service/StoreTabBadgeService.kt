package com.lorvibex.domain.service

/**
 * Call shouldShowBadge before onStoreTabOpened, otherwise nothing is saved as seen.
 */
interface StoreTabBadgeService {

    /**
     * ストアタブが開かれた時に呼ぶ。現在取得済みの新着作品 contentId を既読として保存する。
     */
    suspend fun onStoreTabOpened()

    /**
     * 新着作品の contentId を照合してバッジ表示の要否を返す。
     * fetchNewReleases の結果を用いて既読管理を同期する。
     * Result で失敗を表現する。
     */
    suspend fun shouldShowBadge(): Result<Boolean>
}
