/*
 * Holds one user's profile, medal, coin and point balances, device and API keys, and the linked
 * sign-in accounts. The accounts object is private and is read only through the email getter and
 * the login checks, each of which tests one linked ID for null.
 */
package com.lorvibex.domain.model

data class User(
    val id: String, // ユーザーID
    val nickname: String?, // ユーザー名
    val handoverKey: String, // 引き継ぎキー
    val friendCode: String, // フレンドコード
    val charged: Boolean, // 課金済みなら true
    val freeMedalCount: Int, // フリーメダルの数
    val spMedalCount: Int, // SPメダルの数
    val welcomeMedalGiven: Boolean, // ウェルカムメダルを受け取り済みなら true
    val coinCount: Int, // コインの数
    val bonusCoinCount: Int, // ボーナスコイン
    val unusableCoinCount: Int, // 使用不可なコイン
    val unusableBonusCoinCount: Int, // 使用不可なボーナスコイン
    val pointCount: Int, // ポイント数
    val deviceId: String, // デバイス ID
    val apiKey: String, // API のキー
    private val registeredAccounts: Accounts, // アカウント連携しているサービスの ID
    val resetAt: Long,
) {

    /**
     * Null when no email is linked, which is the same condition isLoggedInWithEmail tests.
     */
    val email: String?
        get() = registeredAccounts.email

    fun isLoggedInWithEmail(): Boolean {
        return registeredAccounts.email != null
    }

    fun isLoggedInWithTwitter(): Boolean {
        return registeredAccounts.twitter != null
    }

    fun isLoggedInWithFacebook(): Boolean {
        return registeredAccounts.facebook != null
    }

    fun isLoggedInWithApple(): Boolean {
        return registeredAccounts.siwa != null
    }

    /**
     * True when at least one of the four linked IDs is non-null; only null counts as not linked.
     */
    fun isSignedIn() =
        this.isLoggedInWithEmail() ||
            this.isLoggedInWithFacebook() ||
            this.isLoggedInWithTwitter() ||
            this.isLoggedInWithApple()

    /**
     * Each field holds the ID of one linked service, or null when that service is not linked.
     */
    data class Accounts(
        val email: String?, // メールアドレス
        val twitter: String?, // ツイッターアカウント
        val facebook: String?, // フェイスブックアカウント
        val siwa: String?, // SignInWithApple アカウント
    )
}
