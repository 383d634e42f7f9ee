/*
 * Forwards a Composer and an int to one of two composables chosen by variant. Variant 0 goes to
 * RecommendationComicItemKt.invokeRecommendationComicItem, and any other value goes to
 * AppDriverWebViewScreenKt.recomposeAppDriverWebViewScreen. The content, dependency and changed
 * values are captured at construction and cast only inside invoke, each branch passing them before
 * the Composer and the int.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.FragmentActivity;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel;
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecommendationSectionLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int variant;
    /**
     * Untyped because it is a UI model for variant 0 and a String otherwise.
     */
    public final Object content;
    public final Object dependency;
    public final int changed;

    /**
     * This is the only constructor, so only the caller keeps content and dependency consistent
     * with the chosen variant.
     */
    public RecommendationSectionLambda(Object content, int changed, int variant, Object dependency) {
        this.variant = variant;
        this.content = content;
        this.dependency = dependency;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed from a Number; a value of another type throws ClassCastException before any
        // branch runs.
        int intValue = ((Number) obj2).intValue();
        // Variant 0 needs a UI model and a Function1. Every other value needs a String and a FragmentActivity.
        // A mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                return RecommendationComicItemKt.invokeRecommendationComicItem((FreemiumViewerLastPageForMedalLastEpisodeUiModel) this.content, (Function1) this.dependency, this.changed, composer, intValue);
            default:
                return AppDriverWebViewScreenKt.recomposeAppDriverWebViewScreen((String) this.content, (FragmentActivity) this.dependency, this.changed, composer, intValue);
        }
    }
}
