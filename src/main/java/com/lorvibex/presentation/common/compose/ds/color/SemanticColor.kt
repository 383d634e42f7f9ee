package com.lorvibex.presentation.common.compose.ds.color

import androidx.compose.ui.graphics.Color

/**
 * Each token copies a PrimitiveColor entry when the object is first used. Nested groups name
 * primitives directly, so changing a top-level token never reaches them; Home.RankingsBackground
 * is the only exception.
 */
object SemanticColor {
    // コア・トークン
    val Primary = PrimitiveColor.Red500
    val PrimaryVariant = PrimitiveColor.Red600
    val Secondary = PrimitiveColor.Blue450
    val SecondaryVariant = PrimitiveColor.Blue600
    val Surface = PrimitiveColor.White900
    val SurfaceVariant = PrimitiveColor.Gray200
    val Background = PrimitiveColor.White900
    val BackgroundVariant = PrimitiveColor.Gray300
    val BackgroundLight = PrimitiveColor.BlueBg300
    val BackgroundAccent = PrimitiveColor.RedBg200
    val BackgroundRed = PrimitiveColor.Red500

    // コンテンツ用
    val OnSurface = PrimitiveColor.Black900
    val OnSurfaceVariant = PrimitiveColor.Gray820
    val OnBackground = PrimitiveColor.Black900
    val OnPrimary = PrimitiveColor.White900
    val OnSecondary = PrimitiveColor.White900

    // テキスト色
    val TextPrimary = PrimitiveColor.Black900
    val TextSecondary = PrimitiveColor.Gray820
    val TextDisabled = PrimitiveColor.Gray780
    val LabelTertiary = PrimitiveColor.Gray780
    val TextHint = PrimitiveColor.Gray760
    val TextAccent = PrimitiveColor.Red500
    val TextSuccess = PrimitiveColor.Green900
    val LabelPrimary = PrimitiveColor.Gray870
    val TextWhite = PrimitiveColor.White900

    // ボーダー・区切り
    val Divider = PrimitiveColor.Gray700
    /**
     * Divider and Border share one primitive but stay separate tokens, so either can change alone.
     */
    val Border = PrimitiveColor.Gray700

    // ステータス色
    val Error = PrimitiveColor.Red500
    val ErrorVariant = PrimitiveColor.Red300
    val Success = PrimitiveColor.Green500
    val SuccessVariant = PrimitiveColor.Green600
    val Warning = PrimitiveColor.Yellow350
    val WarningVariant = PrimitiveColor.Yellow400
    val Info = PrimitiveColor.Blue450
    val InfoVariant = PrimitiveColor.Blue600

    // インタラクティブ要素
    val Interactive = PrimitiveColor.Blue450
    val InteractiveHover = PrimitiveColor.Blue500
    val InteractivePressed = PrimitiveColor.Blue900
    val InteractiveDisabled = PrimitiveColor.Gray770

    /**
     * These values match top-level tokens such as Primary and Secondary only by value. Editing one
     * side leaves the other unchanged.
     */
    object Button {
        val Primary = PrimitiveColor.Red500
        val PrimaryPressed = PrimitiveColor.Red800
        val Secondary = PrimitiveColor.Blue450
        val SecondaryPressed = PrimitiveColor.Blue500
        val Disabled = PrimitiveColor.Gray770
        val Simple = PrimitiveColor.Red400
        val PremiumTicket = PrimitiveColor.Brown300
    }

    // オーバーレイ・透明度
    val Overlay = PrimitiveColor.BlackAlpha500
    val OverlayLight = PrimitiveColor.BlackAlpha250
    val OverlayHeavy = PrimitiveColor.Gray900Alpha850

    // 特殊用途
    val Coin = PrimitiveColor.Yellow350

    /**
     * TextAlpha uses the same alpha primitive as Overlay, so it tints with whatever is drawn
     * behind it rather than being a flat grey.
     */
    object BottomNavigation {
        val Text = PrimitiveColor.Black900
        val TextAlpha = PrimitiveColor.BlackAlpha500
    }

    object Dialog {
        /**
         * Inside Dialog, an unqualified Background means this translucent entry, not the opaque
         * top-level Background. It equals Overlay by value only.
         */
        val Background = PrimitiveColor.BlackAlpha500
        val Surface = PrimitiveColor.White900
    }

    object Toolbar {
        val Text = PrimitiveColor.Black900
        val DisabledText = PrimitiveColor.Gray800
    }

    object Home {
        val AdBooksBackground = PrimitiveColor.Yellow80
        val OriginalComicMessageBackground = PrimitiveColor.Yellow250
        val BannerBackground = PrimitiveColor.Gray300
        /**
         * This is the only nested entry that reads another semantic token, so it follows
         * BackgroundAccent. Inside Home an unqualified name resolves to Home's own members first,
         * so declaring a BackgroundAccent here would redirect this line to it.
         */
        val RankingsBackground = BackgroundAccent
        val PromotionPointBackEventBackground = PrimitiveColor.GreenBg200
        val ShortcutBackground = PrimitiveColor.Gray280
    }

    object Offer {
        val CellNameText = PrimitiveColor.Brown600
        val CellPointText = PrimitiveColor.Red300
    }

    object DailyBonus {
        // 背景
        val Background = PrimitiveColor.Gray300
        val TopBarBackground = PrimitiveColor.White900
        val TopBarText = PrimitiveColor.Black870
        val TopBarCloseButton = PrimitiveColor.Gray820
        val RemainCountBackGround = PrimitiveColor.Orange700
        val CompleteBackGround = PrimitiveColor.Green750

        // プログレス
        val ProgressInActive = PrimitiveColor.Gray700
        val ProgressComplete = PrimitiveColor.Red500
        val ProgressAllComplete = PrimitiveColor.Green850

        // カード
        val CardGradientStart = PrimitiveColor.Gold400
        val CardGradientEnd = PrimitiveColor.Gold600
        val CardText = PrimitiveColor.Brown850
        val RewardCardBackground = PrimitiveColor.Cream300
        val FavoriteBalloonBorder = PrimitiveColor.Black840
        val FavoriteBalloonBackground = PrimitiveColor.White900
        val FavoriteBalloonText = PrimitiveColor.Black840

        /**
         * Despite the name, this is a colour value, not an elevation size.
         */
        val ItemCardElevation = PrimitiveColor.Gray800
        val ItemCardGradientStart = PrimitiveColor.Cyan350
        val ItemCardGradientCenter = PrimitiveColor.Cyan500
        val ItemCardGradientEnd = PrimitiveColor.Cyan700
        val ItemCardReadFreeButton = PrimitiveColor.Red650
        val ItemCardPremiumTicketGradientStart = PrimitiveColor.Brown680
        val ItemCardPremiumTicketGradientEnd = PrimitiveColor.Brown550

        val ButtonGradientStart = PrimitiveColor.Orange400
        val ButtonGradientEnd = PrimitiveColor.Orange600
        val ButtonBorder = PrimitiveColor.Yellow20
        val ButtonText = PrimitiveColor.Brown750
        val ButtonBadge = PrimitiveColor.Orange450
        val ButtonComplete = PrimitiveColor.Orange425
        val ButtonCompleteText = PrimitiveColor.Yellow890

        // デイリーボーナス受取時
        val BackgroundGradientStartOnReceive = PrimitiveColor.Brown830
        val BackgroundGradientMiddleOnReceive = PrimitiveColor.Yellow580
        val BackgroundGradientEndOnReceive = PrimitiveColor.Brown790
    }

    object FreemiumSearchTop {
        object SearchBar {
            val Placeholder: Color = PrimitiveColor.Gray780
        }

        val Divider: Color = PrimitiveColor.Gray300
    }

    object FreemiumComicDetail {
        val TextPrimary: Color = PrimitiveColor.Gray870
    }

    /**
     * Brand colours are raw ARGB literals, not palette entries, so palette edits never reach them.
     * The leading FF makes each one fully opaque.
     */
    object SocialMedia {
        val Twitter = Color(0xFF4AA0EC)
        val TwitterPressed = Color(0xFF1D6798)

        val Line = Color(0xFF00B900)

        val Apple = Color(0xFF000000)
        val ApplePressed = Color(0xFF7B7B7B)
    }

    object Store {
        val ViewerBookmarkListBackground = PrimitiveColor.Gray200
    }

    object LandingPage {
        val PlaceHolder = PrimitiveColor.Gray300
        val ButtonBackground = PrimitiveColor.Red400
        val ButtonText = PrimitiveColor.White900
    }

    object Viewer {
        val Background = PrimitiveColor.Gray200
        val Divider = PrimitiveColor.Gray700
        val RecommendationPageBackground = PrimitiveColor.Gray300
        val RecommendationPageHeaderBackground = PrimitiveColor.Blue550
        val RecommendationLastPageHeaderBackground = PrimitiveColor.Blue700
    }

    object ForWoman {
        val FeatureBackground = PrimitiveColor.Pink100
    }

    object Bookshelf {
        val HeaderBackground = PrimitiveColor.Gray300
        val HistoryAppealBackground = PrimitiveColor.RedBg100
    }

    object AigentRecommendation {
        val HeaderBackground = PrimitiveColor.Blue600
        val ComicsBackground = PrimitiveColor.BlueBg100
    }

    object ComebackMission {
        val RecommendedTitle = PrimitiveColor.Black840
        val RankBadgeOutline = PrimitiveColor.Brown610
        val RankBadgeGradientTop = PrimitiveColor.White900
        val RankBadgeGradientMid = PrimitiveColor.Yellow70
        val RankBadgeGradientBottom = PrimitiveColor.Orange430
        val AchieveDialogButton = PrimitiveColor.Red455
    }

    object StatusBar {
        val Background = PrimitiveColor.Gray600
    }

    object CoinPurchase {
        val FirstTimeOnlyBackground = PrimitiveColor.RedBg300
        /**
         * ARGB literal. The alpha byte 0x1A is 26, and 26/255 is about 10% opacity, so this mostly
         * shows what lies beneath it.
         */
        val PointBackBackground = Color(0x1A41E880)
    }

    object SavingTimeItem {
        val ButtonColor = PrimitiveColor.Cyan800
    }

    object NewUserMissionDetail {
        val RecommendButton = PrimitiveColor.Yellow350
    }

    object Ranking {
        val HighRankBackground = PrimitiveColor.RedAlpha100
        val LowRankBackground = PrimitiveColor.BlackAlpha100
    }

    object Takeover {
        val TextFieldBorder = PrimitiveColor.Gray800
        val ButtonBackground = PrimitiveColor.Slate500
    }

    object Episode {
        val PurchasedText = PrimitiveColor.Green900
    }

    object PickupPage {
        val TicketBackground = PrimitiveColor.Cyan400
        val MedalBackground = PrimitiveColor.Green300
    }

    object ShortVideo {
        val Background = PrimitiveColor.Black900
        /**
         * The alpha primitives here blend with the dark Background underneath, so changing
         * Background also changes how these look.
         */
        val CardBackground = PrimitiveColor.WhiteAlpha800
        val ControlBackground = PrimitiveColor.BlackAlpha500
        val Text = PrimitiveColor.White900
        val TextSecondary = PrimitiveColor.WhiteAlpha700
        val CtaButtonBackground = PrimitiveColor.Red500
        val CtaButtonText = PrimitiveColor.White900
        val TutorialOverlay = PrimitiveColor.BlackAlpha500
    }
}
