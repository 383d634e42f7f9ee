/*
 * Empty type; SectionBundler writes one empty Bundle for each such entry.
 */
package app.params;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class PlaceholderParams {
}
