/*
 * Declares a single suspend call that takes the messaging token as a String.
 */
package com.lorvibex.domain.repository

interface FirebaseRepository {

    /**
     * 既存のtokenと更新があった場合は新しいトークンもサーバーに登録する。
     *
     * @param token Firebaseから発行されたfcm用のトークン
     */
    suspend fun registerFcmToken(token: String)
}
