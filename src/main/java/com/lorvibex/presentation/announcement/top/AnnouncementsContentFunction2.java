/*
 * Packs the arguments of one of two composable calls into a single Function2, so the call can be
 * made again with a Composer and an int. The constructor used fixes switchIndex. The first stores
 * an announcements model and three callbacks for AnnouncementsScreenKt. The second stores a badge
 * string, a list and two callbacks for StoreTitleCarouselContainerKt. invoke branches on
 * switchIndex and casts the stored fields back to the types its target expects.
 */
package com.lorvibex.presentation.announcement.top;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.store.common.section.StoreTitleCarouselContainerKt;

import kotlin.jvm.functions.Function0;

public final class AnnouncementsContentFunction2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int switchIndex;

    public final Object model;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final Object onAction;
    public final int changed;

    public AnnouncementsContentFunction2(AnnouncementsUiModel model, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onAction, int changed) {
        // Only this constructor sets 0, which is why invoke can treat model as an
        // AnnouncementsUiModel and onAction as a Function0 in case 0.
        this.switchIndex = 0;
        this.model = model;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Here onAction holds the ImmutableList list and onRetry the preview callback, and invoke casts them
     * back in that order.
     */
    public AnnouncementsContentFunction2(String badge, ImmutableList list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPreviewSelected, int changed) {
        this.switchIndex = 1;
        this.model = badge;
        this.onAction = list;
        this.onSelect = onSelect;
        this.onRetry = onPreviewSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        switch (switchIndex) {
            case 0:
                // The second argument is unboxed from Integer, so a null value throws
                // NullPointerException; composer must be a Composer.
                return AnnouncementsScreenKt.announcementsScreenLambda((AnnouncementsUiModel) model, onSelect, onRetry, (Function0) onAction, changed, (Composer) composer, (int) (Integer) i);
            default:
                // Reached only with switchIndex 1 from the second constructor; model is cast back
                // to String and onAction to the list it was given.
                return StoreTitleCarouselContainerKt.invokeContainerLambda((String) model, (ImmutableList)onAction, onSelect, onRetry, changed, (Composer) composer, (int) (Integer) i);
        }
    }
}
