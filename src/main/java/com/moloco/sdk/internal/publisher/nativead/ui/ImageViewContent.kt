/*
 * Builds a Box-style layout node in which an Android ImageView showing uri fills the space and a
 * CornerOverlay is placed at BottomStart. The node is created on first composition and reused
 * afterwards, with measure policy, density, layout direction and view configuration written into
 * it through Updater.set. The click callback around clickHandler is remembered, rebuilt only when
 * clickHandler changes, and installed on the ImageView through ClickListenerAdapter. Each start
 * call is matched by an end call in reverse order, which the composer needs to keep its groups
 * balanced.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.Alignment
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.NativeAdPresenter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CornerOverlay
import handlers.ClickLambda
import interop.ComposeHelperObjectsAlt
import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.Boxes
import androidx.compose.ui.ComposedModifierKt
import nodes.UiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ImageViewContent(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val clickHandler: NativeAdPresenter.Scope.ClickHandler
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            val fillMaxSize = androidx.compose.foundation.layout.g_2.c
            // Box layout node holding the image view and a corner overlay
            composer.startReplaceableGroup(733328855)
            // Children are aligned at TopStart; the policy is remembered, so the same object is
            // seen on later passes and Updater.set can leave the node untouched.
            val measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Reading these composition locals makes the node follow values provided by its
            // ancestors and makes this group recompose when they change.
            val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
            val layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection) as LayoutDirection
            val viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration
            val nodeFactory = UiNode.Companion.Constructor
            val skippableContent = ComposedModifierKt.materializerOf(fillMaxSize)
            // When the composer has no applier, ComposeHelpers.invalidApplier is called before any
            // node work starts.
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is created from nodeFactory; on recomposition the
            // existing node in this slot is used again.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            Updater.set(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy)
            Updater.set(composer, density, UiNode.Companion.SetDensity)
            Updater.set(composer, layoutDirection, UiNode.Companion.SetLayoutDirection)
            Updater.set(composer, viewConfiguration, UiNode.Companion.SetViewConfiguration)
            composer.enableReusing()
            // Applies the modifier held in fillMaxSize to the node before its children are
            // composed.
            skippableContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startReplaceableGroup(1325559582)
            // A new ImageView is built on every run of this branch; its image is set from uri, and
            // (-1, -1) gives it MATCH_PARENT width and height.
            val view = ImageView(context)
            view.setImageURI(uri)
            view.layoutParams = RelativeLayout.LayoutParams(-1, -1)
            composer.startReplaceableGroup(1157296644)
            val handler = clickHandler
            // The callback is rebuilt only when clickHandler differs from the previous composition
            // or nothing is stored yet (Composer.Companion.Empty); otherwise the stored
            // ClickLambda is reused.
            val handlerChanged = composer.changed(handler)
            var onClick = composer.rememberedValue()
            if (handlerChanged || onClick === Composer.Companion.Empty) {
                onClick = ClickLambda(handler, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The remembered value is cast to a view callback and wrapped, so each click on the
            // ImageView reaches the ClickLambda built from clickHandler.
            @Suppress("UNCHECKED_CAST")
            view.setOnClickListener(ClickListenerAdapter(onClick as (View) -> Any?))
            composer.endReplaceableGroup()
            // Hosts the ImageView in the composition through ComposeHelperObjectsAlt, using the
            // fillMaxSize value as its modifier.
            androidx.compose.ui.viewinterop.a_2.b(ComposeHelperObjectsAlt(view, 2), fillMaxSize, null, composer, 48, 4)
            // Emitted after the image, so the overlay is drawn on top of it, at the bottom start
            // of the box with an extra 8f argument.
            CornerOverlay.overlay(
                androidx.compose.foundation.layout.f_2.f(boxScope.f(companion, Alignment.Companion.BottomStart), 8f),
                null,
                null,
                null,
                composer,
                0
            )
            // These calls close the open groups innermost first, and endNode closes the node
            // opened by startReusableNode.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }

}
