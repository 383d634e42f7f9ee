/*
 * Type-3 params: the builder's SectionPair is frozen into a SectionBundler at construction, and
 * toBundle nests that section bundle under "A" next to the "C_T" type key.
 */
package app.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class SubtitleParams extends TypedParams {
    public final SectionBundler sections;

    @KeepForSdk
    public static final class SubtitleBuilder {
        public final SectionPair pending;

        public SubtitleBuilder() {
            SectionPair sectionPair;
            sectionPair = new SectionPair();
            this.pending = sectionPair;
        }
    }

    public SubtitleParams(SubtitleBuilder subtitleBuilder) {
        super(3);
        SectionBundler sectionBundler;
        // SectionBundler builds its lists here, so entries added to the builder's pair after
        // construction are not included.
        sectionBundler = new SectionBundler(subtitleBuilder.pending);
        this.sections = sectionBundler;
    }

    @Override
    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBundle("A", this.sections.toBundle());
        return bundle;
    }
}
