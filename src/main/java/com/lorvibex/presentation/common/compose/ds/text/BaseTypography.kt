package com.lorvibex.presentation.common.compose.ds.text

import C6.c_2
import Q.q4_2
import Q0.I_2
import V0.f_2
import V0.n_2

/**
 * Thirteen fixed styles, combined into default below; each line height exceeds its font size, e.g.
 * h1 draws 96 size on 112 height.
 */
object BaseTypography {
    // Each style passes font size, weight, family, letter spacing and line height;
    // the last argument marks the parameters left at their defaults.
    val h1 = I_2(0L, c_2.d(96), n_2.i, f_2.a, c_2.c(-1.5), null, 0, c_2.d(112), null, 16645977)

    val h2 = I_2(0L, c_2.d(60), n_2.i, f_2.a, c_2.c(-0.5), null, 0, c_2.d(72), null, 16645977)

    val h3 = I_2(0L, c_2.d(48), n_2.j, f_2.a, c_2.d(0), null, 0, c_2.d(56), null, 16645977)

    val h4 = I_2(0L, c_2.d(34), n_2.j, f_2.a, c_2.c(0.25), null, 0, c_2.d(40), null, 16645977)

    val h5 = I_2(0L, c_2.d(24), n_2.j, f_2.a, c_2.d(0), null, 0, c_2.d(32), null, 16645977)

    val h6 = I_2(0L, c_2.d(20), n_2.k, f_2.a, c_2.c(0.15), null, 0, c_2.d(24), null, 16645977)

    val subtitle1 = I_2(0L, c_2.d(16), n_2.j, f_2.a, c_2.c(0.15), null, 0, c_2.d(24), null, 16645977)

    val subtitle2 = I_2(0L, c_2.d(14), n_2.k, f_2.a, c_2.c(0.1), null, 0, c_2.d(20), null, 16645977)

    val body1 = I_2(0L, c_2.d(16), n_2.j, f_2.a, c_2.c(0.5), null, 0, c_2.d(24), null, 16645977)

    val body2 = I_2(0L, c_2.d(14), n_2.j, f_2.a, c_2.c(0.25), null, 0, c_2.d(20), null, 16645977)

    val button = I_2(0L, c_2.d(14), n_2.k, f_2.a, c_2.c(1.25), null, 0, c_2.d(16), null, 16645977)

    val caption = I_2(0L, c_2.d(12), n_2.j, f_2.a, c_2.c(0.4), null, 0, c_2.d(16), null, 16645977)

    val overline = I_2(0L, c_2.d(10), n_2.j, f_2.a, c_2.c(1.5), null, 0, c_2.d(16), null, 16645977)

    /**
     * Styles are passed by position from h1 to overline, so their order here decides which slot
     * each style fills.
     */
    val default = q4_2(
        h1,
        h2,
        h3,
        h4,
        h5,
        h6,
        subtitle1,
        subtitle2,
        body1,
        body2,
        button,
        caption,
        overline,
        1
    )
}
