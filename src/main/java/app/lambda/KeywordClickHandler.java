/*
 * Adapts a no-argument Kotlin function to one of five actions, chosen by the kind passed at
 * construction. Each case casts target to the type that action needs, so kind and target must be
 * paired accordingly.
 */
package app.lambda;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState;
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeywordClickHandler implements Function0 {
    /**
     * Values 0 to 3 select specific cases; every other value falls through to the default case.
     */
    public final int kind;
    public final Object target;

    public KeywordClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Runnable this_run = (Runnable) this.target;
                this_run.run();
                // Kotlin callers expect a Unit result from a Function0 that has no value to
                // return.
                return Unit.INSTANCE;
            case 1:
                return FreemiumCommentsActivity.onNavigationClick((FreemiumCommentsActivity) this.target);
            case 2:
                return FreemiumComicDetailScreenState.computeHeaderTitleVisible(
                        (FreemiumComicDetailScreenState) this.target);
            case 3:
                return EditPasswordViewModel.resetAndPostSuccess((EditPasswordViewModel) this.target);
            // Covers kind 4 and any value outside 0 to 3.
            default:
                return StoreSearchResultKeywordCandidateActivity.bookTitleOf(
                        (StoreSearchResultKeywordCandidateActivity) this.target);
        }
    }
}
