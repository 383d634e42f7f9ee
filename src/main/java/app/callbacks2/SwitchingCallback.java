/*
 * Routes a single Function1 callback to one of several handlers, chosen by the kind given to the
 * constructor. For kinds 0 to 6, invoke casts the argument and the stored target to the types that
 * branch expects and returns whatever the static handler returns. Every other kind value falls to
 * the default branch. That branch handles no argument at all: it only sets field k on an o4.b_2
 * target.
 */
package app.callbacks2;

import com.lorvibex.data.repository.PlayExchangeItemsDataSource;
import com.lorvibex.domain.service.StoreBookshelfServiceImpl;
import com.lorvibex.domain.service.StorePurchaseHistoryService;
import com.lorvibex.library.dialog.ProgressDialog;
import com.lorvibex.presentation.bonusmedal.tutorial.BonusMedalTutorialKt;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl$2;
import com.lorvibex.utils.analytics.Screen;
import com.lorvibex.utils.applog.AppLogHelper;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o0.e_2;

public final class SwitchingCallback implements Function1 {
    /**
     * Selects the switch branch. Values outside 0 to 6 all reach the default branch, so an
     * unexpected kind is never rejected.
     */
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return SignInWithAppleViewModel.handleSignInError((SignInWithAppleViewModel) target, (Throwable) p);
            case 1:
                return AppLogHelper.uploadAppLogOnDialog((AppLogHelper) target, (ProgressDialog) p);
            case 2:
                return PlayExchangeItemsDataSource.handleErrorFor((PlayExchangeItemsDataSource) target, (Throwable) p);
            case 3:
                return StoreBookshelfServiceImpl.checkExpiredAllBookVolumesAt((StoreBookshelfServiceImpl) target, (Date) p);
            case 4:
                return BonusMedalTutorialKt.drawOvalHighlight((e_2) target, (androidx.compose.ui.graphics.drawscope.DrawScope) p);
            case 5:
                // Here the target is cast to StorePurchaseHistoryService, not to the view model
                // that owns the static method. The argument must be Unit.
                return StorePurchaseHistoryViewModel.loadPurchasedBooks((StorePurchaseHistoryService) target, (Unit) p);
            case 6:
                return GtmScreenTrackerImpl$2.sendScreen((GtmScreenTrackerImpl) target, (Screen) p);
            default:
                // An IOException was reported: flag the target as having hit an error
                ((o4.b_2) target).k = true;
                // The default branch changes state only, and returns the shared Unit.a value to
                // satisfy the Function1 result.
                return Unit.a;
        }
    }
}
