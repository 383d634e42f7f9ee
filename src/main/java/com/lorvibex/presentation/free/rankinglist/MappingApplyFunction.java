/*
 * Lets one captured Kotlin function be used where an RxJava or an androidx mapping function is
 * expected; a single apply satisfies both interfaces.
 */
package com.lorvibex.presentation.free.rankinglist;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseId selects which body applies the captured function.
public final class MappingApplyFunction implements io.reactivex.rxjava3.functions.Function, androidx.arch.core.util.Function {
    public final int caseId;
    public final Function1 function;

    public MappingApplyFunction(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Case 0 hands the function and value to FreeRankingListViewModel.mapToState; every other
        // case expects a List.
        switch (this.caseId) {
            case 0:
                return FreeRankingListViewModel.mapToState(this.function, obj);
            default:
                return s3.p1_2.c((List) obj, this.function);
        }
    }
}
