/*
 * Binds a callback to an id and, on invoke(), passes it to one of three static methods chosen by
 * the id, returning that method's result.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.PromotedWorkItemKt;
import com.lorvibex.presentation.freemium.detail.detail.component.ShareButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailHeaderKt;

import kotlin.jvm.functions.Function0;

public final class ComponentThunkTriple implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public ComponentThunkTriple(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Ids 0 and 1 have cases; id 2 and any other value fall to
        // FreemiumComicDetailHeaderKt.runAction.
        switch (id) {
            case 0:
                return PromotedWorkItemKt.invokePromotedWorkItemOnClicked(callback);
            case 1:
                return ShareButtonKt.invokeShareAction(callback);
            default:
                return FreemiumComicDetailHeaderKt.runAction(callback);
        }
    }
}
