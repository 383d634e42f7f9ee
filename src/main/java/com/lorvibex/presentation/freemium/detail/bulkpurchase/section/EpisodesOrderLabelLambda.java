/*
 * A stateless Function1 that casts its argument to EpisodesOrder and returns the episodes header's
 * onOrderSelected result. An argument that is not an EpisodesOrder throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import com.lorvibex.presentation.freemium.detail.EpisodesOrder;

import kotlin.jvm.functions.Function1;

public final class EpisodesOrderLabelLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object order) {
        return ComposableSingletons$EpisodesHeaderKt$3.access$getLambda$4$onOrderSelected((EpisodesOrder) order);
    }
}
