/*
 * Names four login methods and gives each a lowercase text form via toString.
 */
package com.lorvibex.domain.value

/**
 * ログインの種別
 */
enum class LoginType {
    /**
     * メール
     */
    EMAIL,

    /**
     * Twitter
     */
    TWITTER,

    /**
     * Facebook
     */
    FACEBOOK,

    /**
     * Apple
     */
    APPLE,
    ;

    override fun toString(): String {
        // The when is exhaustive, so a new entry won't compile until its string is added.
        return when (this) {
            EMAIL -> "email"
            TWITTER -> "twitter"
            FACEBOOK -> "facebook"
            APPLE -> "apple"
        }
    }
}
