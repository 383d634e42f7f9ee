/*
 * A one-argument Kotlin function whose action is chosen by kind, with target as the fixed receiver
 * and the call argument as the varying input. Both are cast to the types the chosen case needs, so
 * a mismatched kind, target or argument fails with ClassCastException.
 */
package app.lambda;

import com.lorvibex.data.repository.EditPasswordDataSource;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;
import com.lorvibex.presentation.store.top.StoreTopFragment;

import kotlin.jvm.functions.Function1;

public final class MappingFunction1 implements Function1 {

    public final int kind;
    public final Object target;

    public MappingFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0 expects the argument to be a Function1 and wraps it together with the
                // target.
                Function1 p0 = (Function1) obj;
                return new ComposeLayoutModifierHelper.Wrapper(
                        (ComposeLayoutModifierHelper) this.target, p0);
            case 1:
                return EditPasswordDataSource.mapEditPasswordError(
                        (EditPasswordDataSource) this.target, (Throwable) obj);
            case 2:
                return ComicsViewModel.startDownload((ComicsViewModel) this.target,
                        (StoreBookshelfService.CanReadStoreBookResult.DownloadRequired) obj);
            // Any kind other than 0, 1 or 2 ends up here and expects a String argument.
            default:
                return StoreTopFragment.onRecommendationClick((StoreTopFragment) this.target,
                        (String) obj);
        }
    }
}
