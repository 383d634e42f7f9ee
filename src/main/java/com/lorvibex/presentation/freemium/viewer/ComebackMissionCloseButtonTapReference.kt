/*
 * Wraps FreemiumViewerViewModel.onComebackMissionDialogCloseButtonTap as a one-argument function
 * object, giving FunctionReferenceImpl the name and JVM descriptor so it acts like a bound member
 * reference.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * @see [FreemiumViewerViewModel.onComebackMissionDialogCloseButtonTap]
 */
internal class ComebackMissionCloseButtonTapReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    FreemiumViewerViewModel::class.java,
    "onComebackMissionDialogCloseButtonTap",
    "onComebackMissionDialogCloseButtonTap(Lcom/lorvibex/domain/value/comebackmission/AchievableStepOnViewer;)V",
    0
), Function1<AchievableStepOnViewer, Any?> {
    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException
     * here.
     */
    override fun invoke(p1: AchievableStepOnViewer) {
        (receiver as FreemiumViewerViewModel).onComebackMissionDialogCloseButtonTap(p1)
    }
}
