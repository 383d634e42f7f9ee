/*
 * One object implements five callback interfaces and forwards each call to a static helper,
 * casting the stored target to the type that helper expects. Only apply consults kind; test,
 * onRefresh and c each cast target to one fixed type, so an instance works only through the
 * interface its target was built for.
 */
package com.lorvibex.domain.service;

import io.reactivex.rxjava3.functions.Predicate;

import android.graphics.ColorSpace;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.presentation.free.search.BaseFreeTagListFragment;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryStateForwarder;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.presentation.store.common.PurchaseUnitHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallbacks implements io.reactivex.rxjava3.functions.Function, SwipeRefreshLayout.OnRefreshListener, Predicate, q0.i_2, androidx.arch.core.util.Function {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and kind second here, the reverse of DispatchFunction2's constructor.
     */
    public DelegatingCallbacks(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public Object apply(Object object) {
        // kind selects which wrapped mapper the target is
        switch (this.kind) {
            case 0: {
                return StoreBookshelfServiceImpl.invokeReadResultFunction((StoreBookshelfReadResultFunction)this.target, object);
            }
            case 1: {
                return UserServiceImpl.invokeDoTasksMapper((DoTasksAfterLoginCallback)this.target, object);
            }
            case 4: {
                return PurchaseStoreBookHelper.invokePurchaseUnitMapper((PurchaseUnitHandler)this.target, object);
            }
            // Every kind other than 0, 1 or 4 lands here, kinds 2 and 3 included, so target must
            // be a Function1 and the argument a List.
            default: {
                Function1 function = (Function1)this.target;
                return androidx.paging.DataSource.b((List)object, function);
            }
        }
    }

    @Override
    public double c(double d) {
        // Applies the forward transfer function of the RGB color space held as target; a
        // ColorSpace that is not Rgb throws ClassCastException.
        return ((ColorSpace.Rgb)(ColorSpace)this.target).getOetf().applyAsDouble(d);
    }

    @Override
    public void onRefresh() {
        BaseFreeTagListFragment.refreshTagList((BaseFreeTagListFragment)this.target);
    }

    @Override
    public boolean test(Object object) {
        return StorePurchaseHistoryViewModel.invokeFailurePredicate((StorePurchaseHistoryStateForwarder)this.target, object);
    }
}
