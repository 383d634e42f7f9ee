package viewer

import android.view.View
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.toggleDisplayMode

/** Footer mode button: swaps single and double page display. */
class ModeButtonClickListener(private val viewer: BrideVel, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        viewer.toggleDisplayMode()
    }
}
