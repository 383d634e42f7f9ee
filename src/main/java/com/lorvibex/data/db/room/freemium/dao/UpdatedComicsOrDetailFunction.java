/*
 * Adapts five callbacks to Kotlin's one-argument function type. Each case casts the argument and
 * the two captured objects, then hands them to a static helper or a captured function. Variant 0
 * runs FreemiumUpdatedComicsDao_Impl's update-all bridge for a captured list, with the argument as
 * the Continuation. Variants 1 to 3 serve the freemium detail screens and the store free-feature
 * screen, taking a measured value, a view event or a LazyListScope. Any higher variant invokes a
 * captured two-argument function.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.compose.foundation.lazy.LazyItemScope;

import Q0.E_2;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDescriptionBottomSheetContentScreenKt;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState;
import com.lorvibex.presentation.freemium.detail.ViewEvent;
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailScreenKt;
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailUiState;

import e1.c_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Offset;

import kotlin.coroutines.Continuation;

// One Function1 shared by several call sites; variant picks the behavior.
public final class UpdatedComicsOrDetailFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public UpdatedComicsOrDetailFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                FreemiumUpdatedComicsDao_Impl dao = (FreemiumUpdatedComicsDao_Impl) this.first;
                List list = (List) this.second;
                // The list arrives as a raw List from the captured field and is passed to the DAO
                // bridge unchanged.
                return FreemiumUpdatedComicsDao_Impl.invokeUpdateAll(dao, list, continuation);
            case 1:
                E_2 measured = (E_2) obj;
                c_2 fabState = (c_2) this.first;
                MutableState isRequestFocus = (MutableState) this.second;
                return FreemiumComicDetailDescriptionBottomSheetContentScreenKt.onMeasuredWidthChanged(fabState, isRequestFocus, measured);
            case 2:
                ViewEvent viewEvent = (ViewEvent) obj;
                FreemiumComicDetailScreenState freemiumComicDetailScreenState = (FreemiumComicDetailScreenState) this.first;
                Function1 function1 = (Function1) this.second;
                // The captured state and handler are passed first and the incoming event last,
                // which is the order the helper's parameters take.
                return FreemiumComicDetailScreenKt.onScreenEvent(freemiumComicDetailScreenState, function1, viewEvent);
            case 3:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                StoreFreeFeatureDetailUiState storeFreeFeatureDetailUiState = (StoreFreeFeatureDetailUiState) this.first;
                Function1 eventHandler = (Function1) this.second;
                // The scope arrives per call, while the UI state and event handler stay fixed from
                // construction.
                return StoreFreeFeatureDetailScreenKt.addTitleItems(storeFreeFeatureDetailUiState, eventHandler, lazyListScope);
            default:
                // Any variant above 3 reaches here. The argument must be an Offset and is passed
                // second, after the captured LazyItemScope. The Function2's own result is dropped,
                // and Unit is returned instead.
                Offset lazyItemScope = (Offset) obj;
                ((Function2) this.first).invoke((LazyItemScope) this.second, lazyItemScope);
                return Unit.INSTANCE;
        }
    }
}
