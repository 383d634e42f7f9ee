/*
 * Holds the app's fixed set of Compose text styles as read-only values, each mostly a font size
 * plus a weight, with color, alignment, shadow or gradient set only where a screen needs it.
 * Shared styles sit at the top level, and the nested objects group styles used by a single screen
 * or feature. Some sizes are copied from BaseTypography when this object is first accessed, so
 * they follow that scale, while the rest are fixed sp values. Styles are meant to be applied or
 * merged by callers, which fill in any attribute left unspecified here.
 */
package com.lorvibex.presentation.common.compose.ds.text

import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextAlign

import com.lorvibex.presentation.common.compose.ds.color.PrimitiveColor
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

import androidx.compose.ui.geometry.Offset

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * Silences the ObjectPropertyNaming check for every property in this object and its nested
 * objects, which all use camelCase names.
 */
@Suppress("ObjectPropertyNaming")
object LorviBexTypography {

  val titleMangaDetail = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
  )

  val titleList = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Light,
  )

  val titleListBold = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.SemiBold,
  )

  /**
   * This style and bodyBold use caption's font size and differ only in weight, so a change to
   * caption's size moves both together.
   */
  val bodyRegular = TextStyle(
    fontSize = BaseTypography.caption.fontSize,
    fontWeight = FontWeight.Light,
  )

  val bodyBold = TextStyle(
    fontSize = BaseTypography.caption.fontSize,
    fontWeight = FontWeight.Bold,
  )

  val captionRegularBold = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeight.SemiBold,
  )

  /**
   * This style and bookTitle are the only top-level styles that set a color, and they set no
   * weight, so Compose uses its normal default weight.
   */
  val featureTitle = TextStyle(
    color = SemanticColor.labelPrimary,
    fontSize = 18.sp,
  )

  val bookTitle = TextStyle(
    color = SemanticColor.labelPrimary,
    fontSize = 12.sp,
  )

  /**
   * This style and publishStart hold equal values but are separate vals, so editing one leaves the
   * other unchanged.
   */
  val authorName = TextStyle(
    fontSize = BaseTypography.overline.fontSize,
    fontWeight = FontWeight.Light,
  )

  val publishStart = TextStyle(
    fontSize = BaseTypography.overline.fontSize,
    fontWeight = FontWeight.Light,
  )

  /**
   * Centered alignment only matters when the text is laid out wider than its content, as in a
   * fixed-width label.
   */
  val storeFeatureFreeVolumeLabel = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center,
  )

  /**
   * Each nested object below gathers the styles of one screen, reached as
   * LorviBexTypography.LandingPage.buttonText and so on.
   */
  object LandingPage {
    // W600 is the same weight value as SemiBold, and W500 in PickupPage is the same as Medium.
    val buttonText = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.W600,
    )
  }

  object FreemiumSearchTop {
    val placeholder = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Light,
    )

    val promotionWorksTitle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )

    val promotionWorksSubTitle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
    )

    val promotionWorksBookTitle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Light,
    )
  }

  object ComebackMissionAchieve {
    val receiveButton = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.W600,
    )
  }

  /**
   * top and product take their sizes from subtitle1 and h6, while normal and itemCount use fixed
   * sizes, so only the first two follow changes to BaseTypography.
   */
  object LimitedTimeGifts {
    val top = TextStyle(
      fontSize = BaseTypography.subtitle1.fontSize,
      fontWeight = FontWeight.SemiBold,
    )

    val normal = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val product = TextStyle(
      fontSize = BaseTypography.h6.fontSize,
      fontWeight = FontWeight.SemiBold,
    )

    val itemCount = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }

  object PickupPage {
    val buttonText = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.W500,
    )
  }

  /**
   * Sizes step up from 13sp for day numbers to 36sp for the clear banner, with Black weight used
   * only for that banner.
   */
  object NewUserMission {
    val todayGetItem = TextStyle(
      fontWeight = FontWeight.ExtraBold,
      fontSize = 18.sp,
    )

    val todayItemCount = TextStyle(
      fontSize = BaseTypography.h5.fontSize,
      fontWeight = FontWeight.Medium,
    )

    val dayNumber = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Light,
    )

    val itemCount = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.Medium,
    )

    val message = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val recommend = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.SemiBold,
    )

    /**
     * Matches ComebackMissionDetail.rankBadge in size and weight, but the two are kept separate.
     */
    val clear = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.Black,
    )

    val clearDayNumber = TextStyle(
      fontSize = BaseTypography.h5.fontSize,
      fontWeight = FontWeight.Bold,
    )

    val complete = TextStyle(
      fontWeight = FontWeight.Medium,
      fontSize = 22.sp,
    )

    val get = TextStyle(
      fontWeight = FontWeight.Light,
      fontSize = 18.sp,
    )

    val itemDescription = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Light,
    )

    val detailButton = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }

  /**
   * body and title share body2's size and differ only in weight, Light against SemiBold.
   */
  object Takeover {
    val body = TextStyle(
      fontSize = BaseTypography.body2.fontSize,
      fontWeight = FontWeight.Light,
    )

    val title = TextStyle(
      fontSize = BaseTypography.body2.fontSize,
      fontWeight = FontWeight.SemiBold,
    )

    val button = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val status = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }

  object ComebackMissionDetail {
    val topBar = TextStyle(
      fontSize = BaseTypography.subtitle1.fontSize,
      fontWeight = FontWeight.SemiBold,
    )

    val heading = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val body = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
    )

    val rankBadge = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.Black,
    )

    val recommendedHeader = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold,
    )

    val recommendedTitle = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
    )
  }

  /**
   * The largest group, holding the only styles in this object that use a shadow or a gradient
   * brush.
   */
  object DailyBonus {
    val topBar = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
    )

    val remainCountText = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )

    val cardTitle = TextStyle(
      fontSize = 28.sp,
      fontWeight = FontWeight.ExtraBold,
    )

    val cardSubtitle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )

    val rewardName = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )

    val rewardOr = TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Bold,
    )

    /**
     * At 9sp this is the smallest fixed size in the object.
     */
    val rewardNote = TextStyle(
      fontSize = 9.sp,
      fontWeight = FontWeight.Medium,
    )

    /**
     * Pairs a Black weight with a soft dark shadow; the blur radius of 1 is in pixels, like the
     * offset.
     */
    val buttonLabel = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Black,
      shadow = Shadow(
        color = Color.Black.copy(alpha = 0.25f), // 透明度 25%
        offset = Offset(
          x = 0f,
          y = 1f, // 1px 下
        ),
        blurRadius = 1f,
      ),
    )

    val completeButtonLabel = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
    )

    val buttonBadge = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Medium,
    )

    val favoriteBalloon = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Black,
    )

    val itemCardTitle = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val itemCardBookTitle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val itemCardAuthorName = TextStyle(
      fontSize = 11.sp,
      fontWeight = FontWeight.Light,
    )

    val itemCardButtonLabel = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val bookshelfButtonLabel = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )

    val itemCount = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
    )

    /**
     * Brush.linearGradient without start or end runs from the top-left to the bottom-right of the
     * text bounds, so glyphs shade from black into Yellow30 diagonally. A brush takes precedence
     * over any color, so a color merged in later has no effect while the brush stays set.
     */
    val receiveItems = TextStyle(
      brush = Brush.linearGradient(
        colors = listOf(
          Color.Black,
          PrimitiveColor.Yellow30,
        ),
      ),
      fontSize = 24.sp,
      fontWeight = FontWeight.Black,
    )

    val expireDate = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Light,
    )
  }

  /**
   * price and expire take their sizes from BaseTypography's button and overline, and the other
   * three use fixed sizes.
   */
  object StoreTitleDetail {
    val infoItem = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Bold,
    )

    /**
     * Same values as infoItem, so the two look alike until one of them is edited.
     */
    val discount = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Bold,
    )

    val price = TextStyle(
      fontSize = BaseTypography.button.fontSize,
      fontWeight = FontWeight.SemiBold,
    )

    val expire = TextStyle(
      fontSize = BaseTypography.overline.fontSize,
      fontWeight = FontWeight.Normal,
    )

    val allVolumes = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }

  /**
   * Styles for the short video screen, from a 25sp tutorial heading down to an 11sp badge.
   */
  object ShortVideo {
    val tutorial = TextStyle(
      fontSize = 25.sp,
      fontWeight = FontWeight.SemiBold,
    )
    /**
     * Bold at 11sp, the same size as captionRegularBold but heavier.
     */
    val badge = TextStyle(
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
    )

    val bookTitle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
    )

    val ctaButton = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
    )
  }
}
