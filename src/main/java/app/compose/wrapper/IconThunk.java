/*
 * Records a callback and an id; invoke() hands the callback to one of three static methods the id
 * selects and returns that method's result without calling the callback itself.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.common.compose.component.XIconKt;
import com.lorvibex.presentation.free.search.top.component.WomanKt;
import com.lorvibex.presentation.newvolume.component.NewVolumeItemKt;

import kotlin.jvm.functions.Function0;

public final class IconThunk implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public IconThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Ids 0 and 1 have cases; any other id reaches NewVolumeItemKt.itemClickLambda.
        switch (id) {
            case 0:
                return WomanKt.invokeOnClicked(callback);
            case 1:
                return XIconKt.invokeClickAction(callback);
            default:
                return NewVolumeItemKt.itemClickLambda(callback);
        }
    }
}
