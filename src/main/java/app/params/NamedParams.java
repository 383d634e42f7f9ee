/*
 * Builds a type-1 params object. The builder collects entries in a SectionPair, the constructor
 * freezes them into a SectionBundler, and toBundle adds the section bundle and an optional title
 * to the "C_T" type bundle from TypedParams. Entries added to the builder after construction do
 * not reach this object.
 */
package app.params;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class NamedParams extends TypedParams {
    public final SectionBundler sections;
    public final String title;

    @KeepForSdk
    public static final class NamedBuilder {
        public final SectionPair sections;
        public String title;

        public NamedBuilder() {
            SectionPair sectionPair;
            sectionPair = new SectionPair();
            this.sections = sectionPair;
        }
    }

    public NamedParams(NamedBuilder namedBuilder) {
        super(1);
        SectionBundler sectionBundler;
        sectionBundler = new SectionBundler(namedBuilder.sections);
        this.sections = sectionBundler;
        this.title = namedBuilder.title;
    }

    @Override
    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBundle("A", this.sections.toBundle());
        // TextUtils.isEmpty is true for both null and "", so an unset or blank title leaves key
        // "B" out of the bundle.
        if (!TextUtils.isEmpty(this.title)) {
            bundle.putString("B", this.title);
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("C", null);
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("E", null);
        }
        return bundle;
    }
}
