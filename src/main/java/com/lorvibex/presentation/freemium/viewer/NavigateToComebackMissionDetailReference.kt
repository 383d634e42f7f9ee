/*
 * Wraps FreemiumViewerActivity.navigateToComebackMissionDetail as a one-argument function object
 * bound to an activity receiver.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * @see [FreemiumViewerActivity.navigateToComebackMissionDetail]
 */
internal class NavigateToComebackMissionDetailReference(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    FreemiumViewerActivity::class.java,
    "navigateToComebackMissionDetail",
    "navigateToComebackMissionDetail(Lcom/lorvibex/domain/value/comebackmission/AchievableStepOnViewer;)V",
    0
), Function1<AchievableStepOnViewer, Any?> {

    /**
     * The receiver is cast on each call, so it must be a FreemiumViewerActivity or the call throws
     * ClassCastException.
     */
    override fun invoke(p1: AchievableStepOnViewer) {
        (receiver as FreemiumViewerActivity).navigateToComebackMissionDetail(p1)
    }
}
