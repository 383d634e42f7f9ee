/*
 * Maps abstract UI roles to colour values for Compose screens: the top-level properties are
 * app-wide roles, and each nested object groups the roles of one screen or component. Most values
 * point straight at a PrimitiveColor token, so several roles can share one token, and retinting
 * that token moves all of them together. The roles in SocialMedia and
 * CoinPurchase.pointBackBackground are built from literal ARGB values instead.
 * Home.rankingsBackground points at another role in this object rather than at a token. The
 * objects hold only read-only values and need no call order.
 */
package com.lorvibex.presentation.common.compose.ds.color

import androidx.compose.ui.graphics.Color

/**
 * Kotlin objects are singletons set up on first access. Each nested object is set up on its own,
 * so reading Home.rankingsBackground first also sets up this outer object.
 */
object SemanticColor {
    // コア・トークン
    val primary = PrimitiveColor.Red500
    val primaryVariant = PrimitiveColor.Red600
    /**
     * secondary, info and interactive share Blue450, and secondaryVariant and infoVariant share
     * Blue600. Each can be repointed separately.
     */
    val secondary = PrimitiveColor.Blue450
    val secondaryVariant = PrimitiveColor.Blue600
    /**
     * surface and background both resolve to White900, so they show no contrast against each
     * other. Only surfaceVariant (Gray200) and backgroundVariant (Gray300) differ from it.
     */
    val surface = PrimitiveColor.White900
    val surfaceVariant = PrimitiveColor.Gray200
    val background = PrimitiveColor.White900
    val backgroundVariant = PrimitiveColor.Gray300
    val backgroundLight = PrimitiveColor.BlueBg300
    val backgroundAccent = PrimitiveColor.RedBg200
    val backgroundRed = PrimitiveColor.Red500

    // コンテンツ用
    val onSurface = PrimitiveColor.Black900
    val onSurfaceVariant = PrimitiveColor.Gray820
    val onBackground = PrimitiveColor.Black900
    val onPrimary = PrimitiveColor.White900
    val onSecondary = PrimitiveColor.White900

    // テキスト色
    val textPrimary = PrimitiveColor.Black900
    val textSecondary = PrimitiveColor.Gray820
    /**
     * textDisabled and labelTertiary share Gray780, the same token that
     * FreemiumSearchTop.SearchBar.placeholder uses.
     */
    val textDisabled = PrimitiveColor.Gray780
    val labelTertiary = PrimitiveColor.Gray780
    val textHint = PrimitiveColor.Gray760
    val textAccent = PrimitiveColor.Red500
    val textSuccess = PrimitiveColor.Green900
    val labelPrimary = PrimitiveColor.Gray870
    val textWhite = PrimitiveColor.White900

    // アイコン
    val iconPrimary = PrimitiveColor.Black900

    // ボーダー・区切り
    val divider = PrimitiveColor.Gray700
    /**
     * divider and border share Gray700, which Viewer.divider and DailyBonus.progressInActive also
     * use.
     */
    val border = PrimitiveColor.Gray700

    // ステータス色
    val error = PrimitiveColor.Red500
    val errorVariant = PrimitiveColor.Red300
    val success = PrimitiveColor.Green500
    val successVariant = PrimitiveColor.Green600
    val warning = PrimitiveColor.Yellow350
    val warningVariant = PrimitiveColor.Yellow400
    val info = PrimitiveColor.Blue450
    val infoVariant = PrimitiveColor.Blue600

    // インタラクティブ要素
    val interactive = PrimitiveColor.Blue450
    val interactiveHover = PrimitiveColor.Blue500
    val interactivePressed = PrimitiveColor.Blue900
    val interactiveDisabled = PrimitiveColor.Gray770

    /**
     * Button keeps its own pressed shades rather than reusing the core variants. For example,
     * primaryPressed is Red800 while the top-level primaryVariant is Red600.
     */
    object Button {
        val primary = PrimitiveColor.Red500
        val primaryPressed = PrimitiveColor.Red800
        val secondary = PrimitiveColor.Blue450
        val secondaryPressed = PrimitiveColor.Blue500
        val disabled = PrimitiveColor.Gray770
        val simple = PrimitiveColor.Red400
        val premiumTicket = PrimitiveColor.Brown300
    }

    // オーバーレイ・透明度
    val overlay = PrimitiveColor.BlackAlpha500
    val overlayLight = PrimitiveColor.BlackAlpha250
    val overlayHeavy = PrimitiveColor.Gray900Alpha850

    // 特殊用途
    val coin = PrimitiveColor.Yellow350

    object BottomNavigation {
        val text = PrimitiveColor.Black900
        val textAlpha = PrimitiveColor.BlackAlpha500
    }

    object Dialog {
        val background = PrimitiveColor.BlackAlpha500
        val surface = PrimitiveColor.White900
    }

    object Toolbar {
        val text = PrimitiveColor.Black900
        val disabledText = PrimitiveColor.Gray800
    }

    object Home {
        val adBooksBackground = PrimitiveColor.Yellow80
        val originalComicMessageBackground = PrimitiveColor.Yellow250
        val bannerBackground = PrimitiveColor.Gray300
        /**
         * Unlike its siblings, this reads another role of the enclosing object, so it follows any
         * change to backgroundAccent (RedBg200 here) without being edited itself.
         */
        val rankingsBackground = backgroundAccent
        val promotionPointBackEventBackground = PrimitiveColor.GreenBg200
        val shortcutBackground = PrimitiveColor.Gray280
    }

    object Offer {
        val cellNameText = PrimitiveColor.Brown600
        val cellPointText = PrimitiveColor.Red300
    }

    object DailyBonus {
        // 背景
        val background = PrimitiveColor.Gray300
        val topBarBackground = PrimitiveColor.White900
        val topBarText = PrimitiveColor.Black870
        val topBarCloseButton = PrimitiveColor.Gray820
        val remainCountBackGround = PrimitiveColor.Orange700
        val completeBackGround = PrimitiveColor.Green750

        // プログレス
        val progressInActive = PrimitiveColor.Gray700
        val progressComplete = PrimitiveColor.Red500
        val progressAllComplete = PrimitiveColor.Green850

        // カード
        val cardGradientStart = PrimitiveColor.Gold400
        val cardGradientEnd = PrimitiveColor.Gold600
        val cardText = PrimitiveColor.Brown850
        val rewardCardBackground = PrimitiveColor.Cream300
        val favoriteBalloonBorder = PrimitiveColor.Black840
        val favoriteBalloonBackground = PrimitiveColor.White900
        val favoriteBalloonText = PrimitiveColor.Black840

        val itemCardElevation = PrimitiveColor.Gray800
        val itemCardGradientStart = PrimitiveColor.Cyan350
        val itemCardGradientCenter = PrimitiveColor.Cyan500
        val itemCardGradientEnd = PrimitiveColor.Cyan700
        val itemCardReadFreeButton = PrimitiveColor.Red650
        val itemCardPremiumTicketGradientStart = PrimitiveColor.Brown680
        val itemCardPremiumTicketGradientEnd = PrimitiveColor.Brown550

        val buttonGradientStart = PrimitiveColor.Orange400
        val buttonGradientEnd = PrimitiveColor.Orange600
        val buttonBorder = PrimitiveColor.Yellow20
        val buttonText = PrimitiveColor.Brown750
        val buttonBadge = PrimitiveColor.Orange450
        val buttonComplete = PrimitiveColor.Orange425
        val buttonCompleteText = PrimitiveColor.Yellow890

        // デイリーボーナス受取時
        val backgroundGradientStartOnReceive = PrimitiveColor.Brown830
        val backgroundGradientMiddleOnReceive = PrimitiveColor.Yellow580
        val backgroundGradientEndOnReceive = PrimitiveColor.Brown790
    }

    object FreemiumSearchTop {
        object SearchBar {
            /**
             * The explicit Color type here and in FreemiumComicDetail compiles only because these
             * PrimitiveColor tokens are Compose Color values. The other properties get the same
             * type by inference.
             */
            val placeholder: Color = PrimitiveColor.Gray780
        }

        val divider: Color = PrimitiveColor.Gray300
    }

    object FreemiumComicDetail {
        val textPrimary: Color = PrimitiveColor.Gray870
    }

    object SocialMedia {
        /**
         * Compose's Color(Long) reads the literal as 0xAARRGGBB, so a leading FF makes these
         * colours fully opaque. Because they bypass PrimitiveColor, palette changes do not reach
         * them.
         */
        val twitter = Color(0xFF4AA0EC)
        val twitterPressed = Color(0xFF1D6798)

        val line = Color(0xFF00B900)

        val apple = Color(0xFF000000)
        val applePressed = Color(0xFF7B7B7B)
    }

    object Store {
        val viewerBookmarkListBackground = PrimitiveColor.Gray200
    }

    object LandingPage {
        val placeHolder = PrimitiveColor.Gray300
        val buttonBackground = PrimitiveColor.Red400
        val buttonText = PrimitiveColor.White900
    }

    object Viewer {
        val background = PrimitiveColor.Gray200
        val divider = PrimitiveColor.Gray700
        val recommendationPageBackground = PrimitiveColor.Gray300
        val recommendationPageHeaderBackground = PrimitiveColor.Blue550
        val recommendationLastPageHeaderBackground = PrimitiveColor.Blue700
    }

    object ForWoman {
        val featureBackground = PrimitiveColor.Pink100
    }

    object Bookshelf {
        val headerBackground = PrimitiveColor.Gray300
        val historyAppealBackground = PrimitiveColor.RedBg100
    }

    object AigentRecommendation {
        val headerBackground = PrimitiveColor.Blue600
        val comicsBackground = PrimitiveColor.BlueBg100
    }

    object ComebackMission {
        val recommendedTitle = PrimitiveColor.Black840
        val rankBadgeOutline = PrimitiveColor.Brown610
        val rankBadgeGradientTop = PrimitiveColor.White900
        val rankBadgeGradientMid = PrimitiveColor.Yellow70
        val rankBadgeGradientBottom = PrimitiveColor.Orange430
        val achieveDialogButton = PrimitiveColor.Red455
    }

    object StatusBar {
        val background = PrimitiveColor.Gray600
    }

    object CoinPurchase {
        val firstTimeOnlyBackground = PrimitiveColor.RedBg300
        /**
         * By the same 0xAARRGGBB layout, the leading 1A gives alpha 26 of 255, about 10% opacity,
         * so whatever lies beneath shows through this background.
         */
        val pointBackBackground = Color(0x1A41E880)
    }

    object SavingTimeItem {
        val buttonColor = PrimitiveColor.Cyan800
    }

    object NewUserMissionDetail {
        val recommendButton = PrimitiveColor.Yellow350
    }

    object Ranking {
        val highRankBackground = PrimitiveColor.RedAlpha100
        val lowRankBackground = PrimitiveColor.BlackAlpha100
    }

    object Takeover {
        val textFieldBorder = PrimitiveColor.Gray800
        val buttonBackground = PrimitiveColor.Slate500
    }

    object Episode {
        val purchasedText = PrimitiveColor.Green900
    }

    object PickupPage {
        val ticketBackground = PrimitiveColor.Cyan400
        val medalBackground = PrimitiveColor.Green300
    }

    object ShortVideo {
        /**
         * background and text here are the reverse of the app-wide onSurface (Black900) and
         * surface (White900). ctaButtonBackground repeats primary's Red500 on its own, so it does
         * not follow changes to primary.
         */
        val background = PrimitiveColor.Black900
        val cardBackground = PrimitiveColor.WhiteAlpha800
        val controlBackground = PrimitiveColor.BlackAlpha500
        val text = PrimitiveColor.White900
        val textSecondary = PrimitiveColor.WhiteAlpha700
        val ctaButtonBackground = PrimitiveColor.Red500
        val ctaButtonText = PrimitiveColor.White900
        val tutorialOverlay = PrimitiveColor.BlackAlpha500
    }
}
