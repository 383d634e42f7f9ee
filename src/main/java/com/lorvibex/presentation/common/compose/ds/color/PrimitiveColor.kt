/*
 * Defines a fixed palette of Compose colours as read-only properties of a singleton object, each
 * built from a 32-bit 0xAARRGGBB literal. Entries are grouped by hue family with a numeric suffix.
 * Entries with Alpha in their names carry a partial alpha byte, so they blend with whatever is
 * drawn beneath instead of covering it.
 */
package com.lorvibex.presentation.common.compose.ds.color

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, its properties are initialised together on first access, and every caller
 * gets the same values. Color is an inline value class, so comparing two entries compares their
 * packed values.
 */
object PrimitiveColor {

    // PrimitiveColors
    val Black900 = Color(0xFF000000)
    val Black890 = Color(0xFF010101)
    val Black880 = Color(0xFF0A0A0A)
    val Black870 = Color(0xFF111111)
    val Black860 = Color(0xFF121212)
    val Black850 = Color(0xFF191919)
    val Black840 = Color(0xFF1A1A1A)
    val Black830 = Color(0xFF1E1E1E)
    val Black820 = Color(0xFF232323)
    val Black810 = Color(0xFF2E2E2E)
    val Black800 = Color(0xFF333333)
    val Black790 = Color(0xFF3A3A3A)
    val BlackSpecial100 = Color(0xFF0D1B2A)
    val BlackSpecial200 = Color(0xFF2E4954)
    val BlackSpecial300 = Color(0xFF40320D)
    /**
     * The leading byte is alpha, not red. For example, 0x1A is 26 of 255, so BlackAlpha100 draws
     * black at about 10% opacity, and the 0x33, 0x40 and 0x80 entries below give about 20%, 25%
     * and 50%.
     */
    val BlackAlpha100 = Color(0x1A000000)
    val BlackAlpha200 = Color(0x33000000)
    val BlackAlpha250 = Color(0x40000000)
    val BlackAlpha500 = Color(0x80000000)
    val White100 = Color(0xFFF2EDEA)
    val White200 = Color(0xFFFCFCFC)
    val White900 = Color(0xFFFFFFFF)
    /**
     * White at alpha 0xB3, 0xCC and 0xE5 in these three entries, which is roughly 70%, 80% and 90%
     * opacity.
     */
    val WhiteAlpha700 = Color(0xB3FFFFFF)
    val WhiteAlpha800 = Color(0xCCFFFFFF)
    val WhiteAlpha900 = Color(0xE5FFFFFF)
    /**
     * Unlike the whites above, its colour channels are FCFCFC rather than FFFFFF, at alpha 0x99,
     * which is 153 of 255, about 60%.
     */
    val WhiteAlpha990 = Color(0x99FCFCFC)
    val Gray900 = Color(0xFF222222)
    val Gray880 = Color(0xFF344250)
    val Gray870 = Color(0xFF444444)
    val Gray860 = Color(0xFF4C4949)
    val Gray850 = Color(0xFF555555)
    val Gray840 = Color(0xFF575757)
    val Gray830 = Color(0xFF5E6E75)
    val Gray820 = Color(0xFF666666)
    val Gray810 = Color(0xFF747474)
    val Gray800 = Color(0xFF888888)
    val Gray790 = Color(0xFF969696)
    val Gray780 = Color(0xFFAAAAAA)
    val Gray770 = Color(0xFFBBBBBB)
    val Gray760 = Color(0xFFCCCCCC)
    val Gray750 = Color(0xFFCDCDCD)
    val Gray700 = Color(0xFFE0E0E0)
    val Gray650 = Color(0xFFE6E6E6)
    val Gray600 = Color(0xFFE8E8E8)
    val Gray550 = Color(0xFFEBEBEB)
    val Gray500 = Color(0xFFEDEDED)
    val Gray450 = Color(0xFFEEEEEE)
    val Gray400 = Color(0xFFF0F0F0)
    val Gray350 = Color(0xFFF2F2F2)
    val Gray300 = Color(0xFFF3F3F8)
    val Gray280 = Color(0xFFECF1F4)
    val Gray250 = Color(0xFFF5F5F5)
    val Gray200 = Color(0xFFF7F7F7)
    val Gray150 = Color(0xFFF9F9F9)
    val Gray100 = Color(0xFFFAFAFA)
    /**
     * Same RGB as Gray900 with alpha 0xD9, about 85%, so a little of the background shows through
     * where the opaque Gray900 would hide it.
     */
    val Gray900Alpha850 = Color(0xD9222222)
    val Red900 = Color(0xFFC25100)
    val Red800 = Color(0xFFBA3934)
    val Red700 = Color(0xFFDA413F)
    val Red650 = Color(0xFFDB2828)
    val Red600 = Color(0xFFDC4840)
    val Red500 = Color(0xFFE94841)
    val Red455 = Color(0xFFEA2828)
    val Red400 = Color(0xFFEB4A6B)
    val Red300 = Color(0xFFFD4238)
    val Red200 = Color(0xFFFF0000)
    /**
     * These three share Red500's RGB E94841 and differ only in alpha: 0x1A, 0x4D and 0xE5, roughly
     * 10%, 30% and 90%.
     */
    val RedAlpha100 = Color(0x1AE94841)
    val RedAlpha300 = Color(0x4DE94841)
    val RedAlpha900 = Color(0xE5E94841)
    val RedBg100 = Color(0xFFFCE4E2)
    val RedBg200 = Color(0xFFFDEBEE)
    val RedBg300 = Color(0xFFFDEDEC)
    val Green900 = Color(0xFF008B0A)
    val Green850 = Color(0xFF009C1C)
    val Green800 = Color(0xFF00A848)
    val Green750 = Color(0xFF00AF2A)
    val Green700 = Color(0xFF00B900)
    val Green600 = Color(0xFF00C956)
    val Green500 = Color(0xFF00D35B)
    val Green400 = Color(0xFF41E880)
    val Green300 = Color(0xFF57FF7A)
    val GreenBg100 = Color(0xFFD4F5EF)
    val GreenBg200 = Color(0xFFD6F2BF)
    val Blue900 = Color(0xFF1565C0)
    val Blue800 = Color(0xFF1D6798)
    val Blue700 = Color(0xFF1F70BA)
    val Blue600 = Color(0xFF2A8DE8)
    val Blue550 = Color(0xFF3189D9)
    val Blue500 = Color(0xFF3856B4)
    val Blue450 = Color(0xFF466CE1)
    val Blue400 = Color(0xFF4AA0EC)
    val Blue300 = Color(0xFF81CFEA)
    val Blue200 = Color(0xFF89DCE2)
    val BlueBg100 = Color(0xFFD4EAFF)
    val BlueBg200 = Color(0xFFDDE5FD)
    val BlueBg300 = Color(0xFFEAF4FD)
    val Cyan900 = Color(0xFF03A0AA)
    val Cyan800 = Color(0xFF00A3AC)
    val Cyan700 = Color(0xFF00B8C6)
    val Cyan500 = Color(0xFF02C9D5)
    val Cyan400 = Color(0xFF0FEBF7)
    val Cyan350 = Color(0xFF3FE0EA)
    val Cyan300 = Color(0xFFA6E8FF)
    val Cyan200 = Color(0xFFCCF6F8)
    val Yellow900 = Color(0xFFC18E37)
    val Yellow890 = Color(0xFFC18F37)
    val Yellow800 = Color(0xFFCC9C00)
    val Yellow700 = Color(0xFFF1CD3B)
    val Yellow650 = Color(0xFFF6D709)
    val Yellow600 = Color(0xFFF7C937)
    val Yellow580 = Color(0xFF9D6000)
    val Yellow550 = Color(0xFFF8CE3B)
    val Yellow500 = Color(0xFFFADA08)
    val Yellow450 = Color(0xFFFBD046)
    val Yellow400 = Color(0xFFFFC300)
    val Yellow350 = Color(0xFFFFC400)
    val Yellow300 = Color(0xFFFFC733)
    val Yellow250 = Color(0xFFFFD15D)
    val Yellow200 = Color(0xFFFFD400)
    val Yellow150 = Color(0xFFFFDE03)
    val Yellow100 = Color(0xFFFFE679)
    val Yellow80 = Color(0xFFFFEB3B)
    val Yellow70 = Color(0xFFFFFF00)
    val Yellow50 = Color(0xFFFFF4B8)
    val Yellow30 = Color(0xFFFFFDD0)
    val Yellow20 = Color(0xFFFFF2D1)
    val Gold600 = Color(0xFFCC8E1C)
    val Gold400 = Color(0xFFF2C14E)
    val Cream300 = Color(0xFFF1E6CD)
    /**
     * Holds the same value as Red650, 0xFFDB2828, so the two compare equal, and editing one leaves
     * the other unchanged.
     */
    val Orange700 = Color(0xFFDB2828)
    val Orange600 = Color(0xFFFF8C00)
    val Orange500 = Color(0xFFFE8A25)
    val Orange450 = Color(0xFFFF9A00)
    val Orange430 = Color(0xFFFAAF3B)
    val Orange425 = Color(0xFFF5BB52)
    val Orange400 = Color(0xFFFFB703)
    val Brown900 = Color(0xFF2F0509)
    val Brown850 = Color(0xFF2C0009)
    val Brown830 = Color(0xFF1A120A)
    val Brown800 = Color(0xFF3D1100)
    val Brown790 = Color(0xFF3A2A18)
    val Brown750 = Color(0xFF2B1600)
    val Brown700 = Color(0xFF4D1C0B)
    val Brown680 = Color(0xFF4A2D0A)
    val Brown610 = Color(0xFF532D03)
    val Brown600 = Color(0xFF522D00)
    val Brown550 = Color(0xFF6B3F0B)
    val Brown500 = Color(0xFF8A6C64)
    /**
     * Holds the same value as Gray780, 0xFFAAAAAA; all three colour channels are equal, so it
     * renders as a neutral grey.
     */
    val Brown400 = Color(0xFFAAAAAA)
    val Brown300 = Color(0xFFC8B273)
    val Pink100 = Color(0xFFFEF2F6)
    val Slate500 = Color(0xFF4C636E)
    val Slate400 = Color(0xFF79909C)
    /**
     * With alpha 0x00 the RGB bytes have no visible effect when drawn; the value equals Compose's
     * own Color.Transparent.
     */
    val Transparent = Color(0x00000000)
    val ColorPrimaryDark = Color(0xFF303F9F)
    val ColorAccent = Color(0xFFFF4081)
}
