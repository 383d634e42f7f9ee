/*
 * Defers one of five provider calls: the constructor stores a target and an id, and each invoke()
 * switches on the id, casts target to the type that branch's static method takes, and returns that
 * method's result unchanged.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.RoyalPopularKt;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity;
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataFragment;
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailActivity;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityThunk implements Function0 {

    // Selects which provider this instance dispatches to; target's type depends on it.
    public final int id;
    public final Object target;

    public ActivityThunk(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        // Ids 0 to 3 each have a case; any other id, e.g. 4 or -1, takes the default branch, whose
        // cast throws ClassCastException unless target is a
        // StoreSearchResultKeywordCandidateActivity.
        switch (id) {
            case 0:
                return RoyalPopularKt.invokeOnClicked((Function0) target);
            case 1:
                return FreemiumCommentsActivity.provideLazyValue((FreemiumCommentsActivity) target);
            case 2:
                return DeleteDataFragment.createViewModelFactory((DeleteDataFragment) target);
            case 3:
                return StoreFreeFeatureDetailActivity.provideLazyValue((StoreFreeFeatureDetailActivity) target);
            default:
                return StoreSearchResultKeywordCandidateActivity.viewModelFactoryOf((StoreSearchResultKeywordCandidateActivity) target);
        }
    }
}
