/*
 * Wraps FreemiumViewerViewModel.receiveComebackMissionAchieve as a one-argument function object
 * bound to a receiver.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * @see [FreemiumViewerViewModel.receiveComebackMissionAchieve]
 */
internal class ReceiveComebackMissionAchieveReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    FreemiumViewerViewModel::class.java,
    "receiveComebackMissionAchieve",
    "receiveComebackMissionAchieve(Lcom/lorvibex/domain/value/comebackmission/AchievableStepOnViewer;)V",
    0
), Function1<AchievableStepOnViewer, Any?> {
    /**
     * The step is forwarded unchanged; the receiver must be a FreemiumViewerViewModel or the cast
     * throws.
     */
    override fun invoke(p1: AchievableStepOnViewer) {
        (receiver as FreemiumViewerViewModel).receiveComebackMissionAchieve(p1)
    }
}
