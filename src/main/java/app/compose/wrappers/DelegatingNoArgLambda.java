/*
 * Wraps one stored object and a case number into a no-argument function. invoke casts the object
 * to the type its case expects and passes it to one static helper. Cases 0 through 4 each pick a
 * different helper, and every other value falls to the last one.
 */
package app.compose.wrappers;

import android.content.Context;

import com.lorvibex.helper.LaunchedMainActivityNameHolderImpl;
import com.lorvibex.presentation.comebackmission.detail.component.RecommendedTitleItemKt;
import com.lorvibex.presentation.free.search.FreeBookSearchResultFragment;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState;
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataFragment;

import kotlin.jvm.functions.Function0;

public final class DelegatingNoArgLambda implements Function0 {
    public final int id;
    /**
     * Holds a Function0, a Context, a fragment, an activity or a screen state, depending on id.
     * Nothing checks the type until invoke casts it, so a mismatched pair throws
     * ClassCastException only then.
     */
    public final Object composable;

    public DelegatingNoArgLambda(Object obj, int i) {
        this.id = i;
        this.composable = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RecommendedTitleItemKt.runOnClick((Function0) this.composable);
            case 1:
                return LaunchedMainActivityNameHolderImpl.fromContext((Context) this.composable);
            case 2:
                return FreeBookSearchResultFragment.provideViewModelFactory((FreeBookSearchResultFragment) this.composable);
            case 3:
                return FreemiumCommentsActivity.createViewModelFactory((FreemiumCommentsActivity) this.composable);
            case 4:
                return FreemiumComicDetailScreenState.computeBackHandlerEnabled((FreemiumComicDetailScreenState) this.composable);
            default:
                return DeleteDataFragment.readBookTitleId((DeleteDataFragment) this.composable);
        }
    }
}
