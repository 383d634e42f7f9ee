/*
 * Adapts a two-argument function call to onComicClick, casting its arguments to Integer and
 * BonusMedalComic; a wrong type throws ClassCastException.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import kotlin.jvm.functions.Function2;

public final class BonusMedalComicClickFunction implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        return BonusMedalScreenKt$BonusMedalScreen$2.onComicClick((Integer)p0, ((BonusMedalComic)p1));
    }
}
