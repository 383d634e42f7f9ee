/*
 * Captures the arguments of one of three composable calls so they can run later through invoke
 * with a Composer and an int. Each constructor fixes id and spreads its arguments over the same
 * four fields. invoke switches on id and casts the two Object fields back. Id 0 draws a header
 * image from a DeadlineLabel, id 1 shows a confirm alert dialog with two Function0 callbacks, and
 * any other id shows a campaign expiry text.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import com.lorvibex.domain.value.DeadlineLabel;
import com.lorvibex.presentation.comebackmission.detail.component.Step2ClearedHeaderImageKt;
import com.lorvibex.presentation.common.compose.LorviBexConfirmAlertDialogKt;
import com.lorvibex.presentation.limitedtimegifts.component.CampaignExpiredAtKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    public final int id;
    public final int activityId;
    /**
     * Holds a DeadlineLabel for id 0, the first Function0 for id 1 and a String for id 2.
     */
    public final Object homeActivityRef;
    /**
     * Holds a Modifier for ids 0 and 2 and the second Function0 for id 1.
     */
    public final Object provider;
    public final int flags;

    public DialogComposable(DeadlineLabel deadlineLabel, Modifier modifier, int i10, int i11) {
        this.id = 0;
        this.homeActivityRef = deadlineLabel;
        this.provider = modifier;
        this.activityId = i10;
        this.flags = i11;
    }

    public DialogComposable(int i10, Function0 function0, Function0 function02, int i11) {
        this.id = 1;
        this.activityId = i10;
        this.homeActivityRef = function0;
        this.provider = function02;
        this.flags = i11;
    }

    public DialogComposable(Modifier modifier, String str, int i10, int i11) {
        this.id = 2;
        this.provider = modifier;
        this.homeActivityRef = str;
        this.activityId = i10;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return Step2ClearedHeaderImageKt.invoke((DeadlineLabel) this.homeActivityRef, (Modifier) this.provider, this.activityId, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LorviBexConfirmAlertDialogKt.callConfirmAlertDialog(this.activityId, (Function0) this.homeActivityRef, (Function0) this.provider, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CampaignExpiredAtKt.invokeCampaignExpiredAt((Modifier) this.provider, (String) this.homeActivityRef, this.activityId, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
