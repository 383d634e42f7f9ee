// Stand-in for the MDBooks engine's HardwareConfigState (jp.velvaro.mdbooks.viewer.graphics.HardwareConfigState),
// the engine's copy of Glide's hardware-bitmap gate (whether Bitmap.Config.HARDWARE may be used, by image size and
// open file descriptor count). Not in the app's sources; Glide's own class has other, private members. Written from
// its callers (graphics.BitmapDecoder, parser.WebtoonParser): only the members they use. It never allows hardware
// bitmaps.
package jp.velvaro.mdbooks.viewer.graphics;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HardwareConfigState {
    public static final boolean HARDWARE_SUPPORTED = false;
    public static final boolean REQUIRES_APP_STATE = false;
    public static final File FD_DIR = new File("/proc/self/fd");
    public static volatile int maxFdCountOverride = -1;
    public static volatile HardwareConfigState instance;

    public final AtomicBoolean hardwareConfigAllowed = new AtomicBoolean(false);
    public final boolean enabled = false;
    public final int minDimension = 0;
    public final int maxFdCount = 0;
    public int decodeCount;
    public boolean fdCountBelowLimit = true;
}
