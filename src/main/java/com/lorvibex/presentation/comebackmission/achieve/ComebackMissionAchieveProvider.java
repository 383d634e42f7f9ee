/*
 * Returns a default value for one of eight modules, depending on a kind fixed at construction, so
 * callers can supply an initializer that takes no arguments. Seven branches delegate to a module's
 * defaultValue function. The final branch builds a fresh DefaultState on every call.
 */
package com.lorvibex.presentation.comebackmission.achieve;

import com.lorvibex.presentation.comebackmission.detail.section.RecommendedOriginalTitlesSectionKt;
import com.lorvibex.presentation.free.search.top.section.FreemiumSearchTopBarKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.DailyBonusButtonKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePageKt;
import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveDialogKt;

import kotlin.jvm.functions.Function0;

import defaults.DefaultState;

public final /* synthetic */ class ComebackMissionAchieveProvider implements Function0 {
    public final int kind;

    public ComebackMissionAchieveProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 6 delegate to their module. Every other value, for example 7 or -1,
        // reaches the default branch.
        switch (this.kind) {
            case 0: {
                return ComebackMissionAchieveStep3DialogKt.defaultValue();
            }
            case 1: {
                return RecommendedOriginalTitlesSectionKt.defaultValue();
            }
            case 2: {
                return FreemiumSearchTopBarKt.defaultValue();
            }
            case 3: {
                return DailyBonusButtonKt.defaultValue();
            }
            case 4: {
                return MissionTaskProgressMessageScreenKt.defaultValue();
            }
            case 5: {
                return FreemiumViewerLastPageForMedalLastEpisodePageKt.defaultValue();
            }
            case 6: {
                return NewUserMissionAchieveDialogKt.defaultValue();
            }
            default: {
                // A new instance is created on each invoke, so repeated calls never return the
                // same object.
                return new DefaultState();
            }
        }
    }
}
