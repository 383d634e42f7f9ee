/*
 * Packs many deferred actions into one Runnable. run switches on kind, casts target to the type
 * that branch expects and forwards to it, so each kind must be paired with a matching target. Kind
 * 8 diffs semantics nodes for content capture. It checks removed and added nodes against the
 * stored root, sends text-change events for nodes whose first text is new or changed, and then
 * replaces the stored snapshot with copies of the current nodes.
 */
package app.bridge

import com.jalreza.appopenad.AdstirAppOpenAd
import com.applovin.impl.f3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.y7_2
import com.inmobi.media.G9_2
import com.inmobi.media.d8_2
import com.inmobi.media.w1_2
import contentcapture.ContentCaptureManager
import errors.InlineErrors
import org.json.JSONObject
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import tasks.DeferredTask
import textinput.SemanticsNodeCopy
import textinput.SemanticsNodeEntry

class RunnableDispatcher(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ThreadPool).runQueued()
            1 -> {
                with(target as DeferredTask) {
                    // finish runs only after pending.execute() returns normally; an exception from
                    // execute skips finish.
                    pending.execute()
                    this.finish()
                }
            }
            2 -> AdstirAppOpenAd.h(target as AdstirAppOpenAd)
            3 -> (target as f3_2).h()
            4 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            5 -> com.applovin.impl.sdk.k_2.k(target as com.applovin.impl.sdk.k_2)
            6 -> y7_2.d(target as y7_2)
            7 -> com.vungle.ads.internal.executor.e_2.c(target as com.vungle.ads.internal.executor.e_2)
            // While isActive() is false nothing happens, and pendingChanges keeps its value.
            8 -> with(target as ContentCaptureManager) {
                if (isActive()) {
                    view.w(true)
                    // The removal and addition checks compare against previousRoot, so they must
                    // run before previousRoot is replaced at the end of this branch.
                    checkRemovedNodes(view.semanticsOwner.rootNode(), previousRoot)
                    checkAddedNodes(view.semanticsOwner.rootNode(), previousRoot)

                    val current = currentSemanticsNodes()
                    val currentKeys = current.keys
                    val currentMetadata = current.metadata
                    // lastGroup is the index of the last metadata word scanned. Metadata shorter
                    // than two words makes it negative, which skips the scan, so no text events
                    // are sent.
                    val lastGroup = currentMetadata.size - 2
                    val previous = previousSemanticsNodes
                    // Visits every occupied slot of the map; each metadata word holds 8 control bytes.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            // A group whose word matches the constant is skipped without reading
                            // its slots.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before lastGroup yields 8 slots and lastGroup itself
                                // yields 7. With lastGroup 2, group 0 gives (0-2).inv() = 1, and
                                // ushr 31 gives 0, so 8 slots; group 2 gives (0).inv() = -1, and
                                // ushr 31 gives 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // A slot maps to array index group*8 + slot, so group 2,
                                        // slot 3 reads index 19.
                                        val key = currentKeys[(group shl 3) + slot]
                                        val previousCopy = previous.get(key)
                                        val entry = current.get(key)
                                        val node = entry?.node
                                        // A visited key with no entry or no node ends in a throw.
                                        if (node == null) {
                                            InlineErrors.throwIllegalStateException("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.config
                                        val nodeId = node.id
                                        // A node missing from the previous snapshot reports its
                                        // text without comparison. If the text list is null or
                                        // empty, the text sent is the string "null".
                                        if (previousCopy == null) {
                                            for (property in config) {
                                                val propertyKey = property.key
                                                val textKey = SemanticsProperties.text
                                                if (propertyKey == textKey) {
                                                    val list = SemanticsConfiguration.getOrNull(config, textKey)
                                                    sendTextChangeEvent(nodeId, (list?.firstOrNull()).toString())
                                                }
                                            }
                                        } else {
                                            for (property in config) {
                                                val propertyKey = property.key
                                                val textKey = SemanticsProperties.text
                                                if (propertyKey == textKey) {
                                                    val list = SemanticsConfiguration.getOrNull(previousCopy.config, textKey)
                                                    val oldText = list?.firstOrNull()
                                                    val list1 = SemanticsConfiguration.getOrNull(config, textKey)
                                                    val newText = if (list1 != null) list1.firstOrNull() else null
                                                    // Only the first element of each text list is
                                                    // compared, so a change past the first entry sends
                                                    // no event.
                                                    if (oldText != newText) {
                                                        sendTextChangeEvent(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group is short, so the scan ends here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Clearing only after the diff keeps the old copies available for the
                    // comparisons above.
                    previous.clear()

                    val updated = currentSemanticsNodes()
                    val updatedKeys = updated.keys
                    val updatedValues = updated.values
                    val updatedMetadata = updated.metadata
                    val updatedLastGroup = updatedMetadata.size - 2
                    // Stores a fresh copy of every current node as the new previous state.
                    if (updatedLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = updatedMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - updatedLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = updatedKeys[index]
                                        val entry = updatedValues[index] as SemanticsNodeEntry
                                        previous.set(key, SemanticsNodeCopy(entry.node, currentSemanticsNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == updatedLastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    previousRoot = SemanticsNodeCopy(view.semanticsOwner.rootNode(), currentSemanticsNodes())
                    // pendingChanges is cleared only after both the node copies and previousRoot
                    // are stored.
                    pendingChanges = false
                }
            }
            9 -> G9_2.b(target as JSONObject)
            10 -> d8_2.C(target as d8_2)
            else -> w1_2.f(target as w1_2)
        }
    }

}
