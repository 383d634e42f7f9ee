/*
 * Declares the user account contract. It covers a reactive fetch of the user, plus creation and
 * login by Twitter, email or Apple, each returning Single<User>. It also has plain Boolean checks
 * of sign-in and login state, and Completable or suspend cleanup calls. Extending
 * UserLocalDataRepository adds deleteLocalData to these members.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.NonceEntity
import com.lorvibex.domain.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserRepository : UserLocalDataRepository {

    /**
     * ユーザー情報を取得する。
     */
    fun getUser(): Single<User>

    /**
     * ユーザーが作成されているかを確認する。
     */
    fun isSignedIn(): Boolean

    /**
     * ログインしているかの確認。
     */
    fun isLoggedIn(): Boolean

    fun createUser(isGuest: Boolean): Single<User>

    fun isGuestUser(): Boolean

    fun isLoggedInWithTwitter(): Boolean

    fun isLoggedInWithEmail(): Boolean

    fun isLoggedInWithApple(): Boolean

    fun getNonce(): Single<NonceEntity>

    fun loginByTwitter(token: String, tokenSecret: String, userId: String): Single<User>

    fun loginByEmail(email: String, password: String): Single<User>

    fun loginByApple(idToken: String): Single<User>

    fun resetUserData(): Completable

    /**
     * Unlike the Completable cleanups, this returns nothing, so callers get no completion or error
     * signal.
     */
    fun deleteDownloadData()

    /**
     * ログインするときに、既存でのアプリのデータを削除する
     */
    fun deleteLocalDataWhenLogin(): Completable

    /**
     * ユーザーアカウントを削除する
     */
    suspend fun resignUserAccount()
}
