package com.lorvibex.presentation.common.compose.ds.text

import C6.sp

import Q0.TextStyle

import V0.FontWeight

import androidx.compose.ui.text.style.TextAlign

import com.lorvibex.presentation.common.compose.ds.color.PrimitiveColor
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

import Dd.Offset

import p0.Brush
import p0.Color
import p0.Shadow

/**
 * Keeps the naming lint quiet about the PascalCase property names below. Renaming them would break
 * every call site.
 */
@Suppress("ObjectPropertyNaming")
object LorviBexTypography {

  val TitleMangaDetail = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.l,
  )

  val TitleList = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.i,
  )

  val TitleListBold = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.l,
  )

  /**
   * Size is read from BaseTypography.caption when this object is initialised, so changing that
   * base style also resizes BodyRegular and BodyBold.
   */
  val BodyRegular = TextStyle(
    fontSize = BaseTypography.caption.fontSize,
    fontWeight = FontWeight.i,
  )

  val BodyBold = TextStyle(
    fontSize = BaseTypography.caption.fontSize,
    fontWeight = FontWeight.m,
  )

  val CaptionRegularBold = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeight.l,
  )

  /**
   * These two set a colour but leave the weight unset. The weight therefore comes from whatever
   * style or composable they are merged into.
   */
  val FeatureTitle = TextStyle(
    color = SemanticColor.labelPrimary,
    fontSize = 18.sp,
  )

  val BookTitle = TextStyle(
    color = SemanticColor.labelPrimary,
    fontSize = 12.sp,
  )

  /**
   * AuthorName and PublishStart have the same values but are separate instances, so either can be
   * changed without affecting the other. Both follow BaseTypography.overline.
   */
  val AuthorName = TextStyle(
    fontSize = BaseTypography.overline.fontSize,
    fontWeight = FontWeight.i,
  )

  val PublishStart = TextStyle(
    fontSize = BaseTypography.overline.fontSize,
    fontWeight = FontWeight.i,
  )

  /**
   * The alignment is part of the style, so any text using it is centred unless the caller
   * overrides textAlign.
   */
  val StoreFeatureFreeVolumeLabel = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.l,
    textAlign = TextAlign.Center,
  )

  object LandingPage {
    val ButtonText = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.W600,
    )
  }

  object FreemiumSearchTop {
    val Placeholder = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.i,
    )

    val PromotionWorksTitle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.m,
    )

    val PromotionWorksSubTitle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.j,
    )

    val PromotionWorksBookTitle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.i,
    )
  }

  object ComebackMissionAchieve {
    val ReceiveButton = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.W600,
    )
  }

  /**
   * Top and Product take their sizes from BaseTypography; Normal and ItemCount are fixed sp values
   * and do not follow base changes.
   */
  object LimitedTimeGifts {
    val Top = TextStyle(
      fontSize = BaseTypography.subtitle1.fontSize,
      fontWeight = FontWeight.l,
    )

    val Normal = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.l,
    )

    val Product = TextStyle(
      fontSize = BaseTypography.h6.fontSize,
      fontWeight = FontWeight.l,
    )

    val ItemCount = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.l,
    )
  }

  object PickupPage {
    val ButtonText = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.e,
    )
  }

  object NewUserMission {
    val TodayGetItem = TextStyle(
      fontWeight = FontWeight.n,
      fontSize = 18.sp,
    )

    /**
     * Sized from BaseTypography.h5, as is ClearDayNumber, so both change together with that base
     * style.
     */
    val TodayItemCount = TextStyle(
      fontSize = BaseTypography.h5.fontSize,
      fontWeight = FontWeight.k,
    )

    val DayNumber = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.i,
    )

    val ItemCount = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.k,
    )

    val Message = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.l,
    )

    val Recommend = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.l,
    )

    val Clear = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.o,
    )

    val ClearDayNumber = TextStyle(
      fontSize = BaseTypography.h5.fontSize,
      fontWeight = FontWeight.m,
    )

    val Complete = TextStyle(
      fontWeight = FontWeight.k,
      fontSize = 22.sp,
    )

    val Get = TextStyle(
      fontWeight = FontWeight.i,
      fontSize = 18.sp,
    )

    val ItemDescription = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.i,
    )

    val DetailButton = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.l,
    )
  }

  object Takeover {
    /**
     * Body and Title share the body2 size and differ only in weight.
     */
    val Body = TextStyle(
      fontSize = BaseTypography.body2.fontSize,
      fontWeight = FontWeight.i,
    )

    val Title = TextStyle(
      fontSize = BaseTypography.body2.fontSize,
      fontWeight = FontWeight.l,
    )

    val Button = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.l,
    )

    val Status = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.l,
    )
  }

  object ComebackMissionDetail {
    val TopBar = TextStyle(
      fontSize = BaseTypography.subtitle1.fontSize,
      fontWeight = FontWeight.l,
    )

    val Heading = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.l,
    )

    val Body = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.j,
    )

    val RankBadge = TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.o,
    )

    val RecommendedHeader = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.m,
    )

    val RecommendedTitle = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.j,
    )
  }

  object DailyBonus {
    val TopBar = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.m,
    )

    val RemainCountText = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.m,
    )

    val CardTitle = TextStyle(
      fontSize = 28.sp,
      fontWeight = FontWeight.n,
    )

    val CardSubtitle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.m,
    )

    /**
     * Centred like StoreFeatureFreeVolumeLabel, so reward names that wrap to several lines stay
     * centred.
     */
    val RewardName = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.m,
      textAlign = TextAlign.Center,
    )

    val RewardOr = TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.m,
    )

    val RewardNote = TextStyle(
      fontSize = 9.sp,
      fontWeight = FontWeight.k,
    )

    /**
     * Shadow offset and blur are plain pixels, not sp, so this shadow stays the same size when the
     * font scale or screen density changes.
     */
    val ButtonLabel = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.o,
      shadow = Shadow(
        color = Color.Black.copy(alpha = 0.25f), // 透明度 25%
        offset = Offset(
          x = 0f,
          y = 1f, // 1px 下
        ),
        blurRadius = 1f,
      ),
    )

    val CompleteButtonLabel = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.j,
    )

    val ButtonBadge = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.k,
    )

    val FavoriteBalloon = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.o,
    )

    val ItemCardTitle = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.l,
    )

    val ItemCardBookTitle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.l,
    )

    val ItemCardAuthorName = TextStyle(
      fontSize = 11.sp,
      fontWeight = FontWeight.i,
    )

    val ItemCardButtonLabel = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.l,
    )

    val BookshelfButtonLabel = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.m,
    )

    val ItemCount = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.l,
    )

    /**
     * The text is painted with a gradient instead of a single colour. linearGradient with no start
     * or end spans the drawn text area, from black to yellow30, so longer text stretches the
     * blend.
     */
    val ReceiveItems = TextStyle(
      brush = Brush.linearGradient(
        colors = listOf(
          Color.Black,
          PrimitiveColor.yellow30,
        ),
      ),
      fontSize = 24.sp,
      fontWeight = FontWeight.o,
    )

    val ExpireDate = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.i,
    )
  }

  object StoreTitleDetail {
    val InfoItem = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.m,
    )

    val Discount = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.m,
    )

    val Price = TextStyle(
      fontSize = BaseTypography.button.fontSize,
      fontWeight = FontWeight.l,
    )

    val Expire = TextStyle(
      fontSize = BaseTypography.overline.fontSize,
      fontWeight = FontWeight.j,
    )

    val AllVolumes = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.l,
    )
  }

  object ShortVideo {
    val Tutorial = TextStyle(
      fontSize = 25.sp,
      fontWeight = FontWeight.l,
    )
    val Badge = TextStyle(
      fontSize = 11.sp,
      fontWeight = FontWeight.m,
    )

    val BookTitle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.l,
    )

    val CtaButton = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.m,
    )
  }
}
