/*
 * Kotlin two-argument function that captures one volume button's settings. When Compose invokes it
 * with a Composer and change flags, it calls allVolumeButtonAdapter with those settings.
 */
package com.lorvibex.presentation.store.booklist.section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AllVolumeButtonLambda implements Function2 {
    public final int $selectedVolume;
    public final int $totalVolumes;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $volumeNumber;

    public AllVolumeButtonLambda(int volumeNumber, int selectedVolume, int totalVolumes, Modifier modifier, Function0 onClick) {
        super();
        this.$modifier = modifier;
        this.$volumeNumber = volumeNumber;
        this.$onClick = onClick;
        this.$selectedVolume = selectedVolume;
        this.$totalVolumes = totalVolumes;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Arguments are reordered for allVolumeButtonAdapter as modifier, volume number, click
        // callback, selected volume, then total volumes. The second parameter is unboxed from
        // Integer to int, so a null or non-Integer value would throw.
        return AllVolumeButtonKt.allVolumeButtonAdapter(this.$modifier, this.$volumeNumber, this.$onClick, this.$selectedVolume, this.$totalVolumes, ((Composer)composer), ((int)(((Integer)changed))));
    }
}
