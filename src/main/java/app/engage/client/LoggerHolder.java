/*
 * Keeps one static logger tagged with this class's simple name.
 */
package app.engage.client;

import com.google.android.gms.internal.engage.zzd;

public final class LoggerHolder {
    public static final zzd logger = new zzd(LoggerHolder.class.getSimpleName());
}
