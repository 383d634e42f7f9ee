/*
 * Declares the navigation targets a caller can request without knowing how they are shown. Methods
 * with no parameters open fixed destinations, others take a title, feature or announcement id, and
 * openUrl leads to an external page.
 */
package com.lorvibex.listener

interface TransitionRouter {

    // 画面遷移
    fun openHomeTabHome()
    fun openMedalReward()
    fun openMedalComics()
    fun openBookshelfReadHistory()
    fun openTodaysUpdatedComics()
    fun storeNewVolume()
    fun openStorePopularBooks()
    fun openCoinPurchase()
    fun openOriginalComics()
    fun openFreeComics()
    fun openForWomanFeature()
    fun openWaitingFreeBookTitles()
    fun openStoreTop()
    fun storeContentDetail(bookTitleId: String)
    fun openRanking()
    fun openFeatureList(featureId: String)
    fun openStoreFreeFeatureDetail(featureId: String)
    /**
     * Announcement ids are Int, while book title and feature ids are String.
     */
    fun openAnnouncementDetail(id: Int)
    fun openBonusMedal()
    fun openAdBookList()
    fun openComebackMissionDetail()
    fun openFreeSearch()
    fun openWebStore()

    // 外部ページ
    fun openUrl(url: String)
}
