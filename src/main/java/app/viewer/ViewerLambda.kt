/*
 * Composable function object whose branch is chosen by kind. Kind 0 collects a StateFlow into
 * state and hands it with the viewer to ViewerContent, inside a composable lambda passed to
 * U.C_2.a. Kind 1 composes an optional background and then leftHand. Any other kind, including the
 * 2 set by the secondary constructor, forwards the scope and content to z.t_2.a.
 */
package app.viewer

import androidx.compose.runtime.Composer
import com.bridevel.viewer.BrideVel
import kotlinx.coroutines.flow.StateFlow

class ViewerLambda(
    private val kind: Int,
    private val arg: Any?,
    private val extra: Any?
) : (Any?, Any?) -> Any? {

    /**
     * The changed argument is not stored.
     */
    constructor(scope: z.e_2, content: androidx.compose.runtime.internal.ComposableLambdaImpl, changed: Int) : this(2, scope, content)

    override fun invoke(a: Any?, b: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = a as Composer
                val changed = b as Int

                // Skips only when bits 0 and 3 of changed are clear, bit 1 is set, and
                // composer.skipping is true. For example, 2 or 6 can skip, while 3 or 10 cannot.
                if (changed and 0b1011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewer = extra as BrideVel
                    // The returned state makes ViewerContent see each new value the flow emits.
                    val openState = androidx.compose.runtime.SnapshotStateKt.collectAsState(arg as StateFlow<*>, composer, 8)
                    U.C_2.a(
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.b(744324103, composer, ViewerContent(viewer, openState)),
                        composer,
                        3072
                    )
                }
                Unit
            }

            1 -> {
                val composer = a as Composer
                val changed = b as Int

                // Only bits 0 and 1 are tested here, so 2, 6 or 10 can skip and 3 cannot.
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // background may be null, but leftHand may not.
                    val background =
                        arg as ((Composer, Int) -> Unit)?
                    val leftHand =
                        extra as (Composer, Int) -> Unit

                    // The optional background is wrapped in its own replaceable group.
                    if (background == null) {
                        composer.M(-647993954)
                    } else {
                        composer.M(1918759619)
                        background(composer, 0)
                    }
                    composer.G()
                    // leftHand is composed whether or not a background was given.
                    leftHand(composer, 0)
                }
                Unit
            }

            else -> {
                val composer = a as Composer
                // This cast only checks the type; a non-Int value throws ClassCastException.
                b as Int
                val changed = C8.i_2.b(385)
                z.t_2.a(arg as z.e_2, extra as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, changed)
                Unit
            }
        }
}
