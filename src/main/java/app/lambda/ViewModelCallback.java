/*
 * A one-argument Kotlin function that dispatches on kind, pairing the fixed target with the call's
 * argument. Each case casts both to its own types, so a ViewModelCallback is only usable with the
 * argument type its kind expects.
 */
package app.lambda;

import ui.SheetSlot;

import com.lorvibex.data.repository.RegistrationAccountActivationDataSource;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewActivity;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {

    public final int kind;
    public final Object target;

    public ViewModelCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0 takes a Function1 and wraps it with the target Scope.
                Function1 p0 = (Function1) obj;
                return new ComposeLayoutModifierHelper.Scope.Wrapper(
                        (ComposeLayoutModifierHelper.Scope) this.target, p0);
            case 1:
                return RegistrationAccountActivationDataSource.mapAccountActivationError(
                        (RegistrationAccountActivationDataSource) this.target, (Throwable) obj);
            case 2:
                // The argument is the SheetSlot that the back-press handling receives.
                return AppDriverWebViewActivity.handleBackPressed(
                        (AppDriverWebViewActivity) this.target, (SheetSlot) obj);
            // Reached for kind 3 and for any other value not matched above.
            default:
                return ComicsViewModel.checkExpiredRentalPeriod((ComicsViewModel) this.target,
                        (StoreBookshelfService.CanReadStoreBookResult.ExpiredRentalPeriod) obj);
        }
    }
}
