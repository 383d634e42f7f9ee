/*
 * Collects stateless helpers. The instance side is a converter that ignores its input and an
 * output target that discards every track and ignores the end-of-tracks and seek-info calls. The
 * companion holds static helpers for span checks, hover icons and editor hints, plus two methods
 * that only throw.
 */
package app.ui.util

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import extractor.DiscardingSink
import extractor.OutputTarget
import extractor.SeekInfo
import extractor.TrackSink
import functions.Converter

class ComposeHelpers : Converter, OutputTarget {

    /**
     * The argument is not read; the result comes only from the static call.
     */
    override fun apply(o: Any?): Any? {
        return androidx.work.n_2.a_2.c_2()
    }

    override fun endTracks() {}

    override fun setSeekInfo(seekInfo: SeekInfo) {}

    // Every track is discarded.
    override fun track(id: Int, type: Int): TrackSink {
        return DiscardingSink()
    }

    companion object {

        @JvmStatic
        fun toSpan(span: Int): Long {
            if (span <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return span.toLong()
        }

        @JvmStatic
        fun invalidApplier() {
            throw IllegalStateException("Invalid applier")
        }

        // Copies the hint of the nearest parent that provides one into the editor info.
        @JvmStatic
        fun setHintFromParent(inputConnection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
            // Runs only when a connection was created and no hint is set yet. The walk stops at
            // the first parent that is not a View, and it leaves the hint null if no ancestor
            // implements WithHint.
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent = textView.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        editorInfo.hintText = parent.hint
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun pointerHoverIcon(modifier: Modifier, icon: PointerIconType): Modifier {
            // then adds the hover element after the modifiers already on the chain.
            return modifier.then(PointerHoverIconModifierElement(icon))
        }

        /**
         * Always throws; there is no return path.
         */
        @JvmStatic
        fun sizeUnspecified() {
            throw IllegalStateException("Size is unspecified")
        }
    }
}
