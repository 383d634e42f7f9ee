/*
 * Declares recovery notifications: showing and scheduling them as Completables, recording the
 * last-read medal comic, and building message text whose wording depends on notification or
 * on-screen display.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.core.Completable

interface RecoveryNotificationService {

  /**
   * 通知を表示する
   */
  fun showNotification(): Completable

  /**
   * 通知を予約する
   */
  fun reserveNotification(): Completable

  /**
   * 最終閲覧コミックを記録します
   */
  fun saveLastReadMedalComic(
    fromStart: Boolean,
    isViewer: Boolean,
    storeBookId: String,
    page: Long?,
    episodeUpdatedAt: Long,
  )

  /**
   * 通知メッセージを生成します
   */
  fun createNotificationMessage(messageType: MessageType): CharSequence

  enum class MessageType {

    /** 通知型*/
    NOTIFICATION,

    /** 画面表示型*/
    VIEW, ;
  }
}
