package viewer

import android.graphics.Color

/** The display-mode button's look: one solid colour for each mode. */
enum class DisplayModeIcon(val color: Int) {
    SINGLE(Color.DKGRAY),
    DOUBLE(Color.GRAY)
}
