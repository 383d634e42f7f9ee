/*
 * Base for params tagged with an integer type; toBundle returns a new Bundle holding that type
 * under "C_T", which subclasses extend.
 */
package app.params;

import android.os.Bundle;

public class TypedParams {
    public final int type;

    public TypedParams(int i) {
        this.type = i;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("C_T", this.type);
        return bundle;
    }
}
