/*
 * Puts several unrelated FlowCollectors into one class that differ by kind and take their inputs
 * from the untyped first and second fields. Kinds 0, 4, 5 and 6 turn Compose interactions into
 * hover/focus/press flags, ripples, state layers or a switch thumb's pressed state. Kind 1 moves
 * an offset animation, kind 2 restores persisted chat state, and kind 3 keeps a list at its end.
 * Kind 7, kind 8 and any other kind forward, cut off or capture values from another flow. The
 * casts in emit must match what was passed for that kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.action

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import app.agent.PersistedChatState
import app.chat.ChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import ripple.RippleEffect
import ripple.RippleNode
import ripple.createRippleContainer
import statelayer.RippleStateLayer
import thumb.SwitchThumbNode

class DraftStateCollector(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 7 with previous in first and the downstream collector in second; the flow
     * argument is not stored. With previous holding NULL, the first value is always passed on.
     */
    constructor(flow: Flow<*>, previous: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) : this(previous, 7, collector)

    /**
     * Kind 2 body: first must be a Ref.BooleanRef recording whether a snapshot has been seen, and
     * second the ChatViewModel.
     */
    suspend fun saveDraft(snapshot: PersistedChatState) {
        val viewModel = second as ChatViewModel
        val loaded = first as Ref.BooleanRef
        // The first empty "draft" snapshot only marks the state as loaded.
        if (!loaded.element && snapshot.sessions.isEmpty() && snapshot.currentSessionId == "draft") {
            loaded.element = true
            return
        }
        // Any other snapshot, including a first one with sessions or another id, is applied, and
        // from here on the skip above no longer applies.
        loaded.element = true
        // A blank session id is normalised to "draft", so lookups and the stored id never use an
        // empty key. The sessions, the current id and the current session's messages are shown;
        // whether it runs, its title and pending texts come from the per-session execution states
        // the state already holds under that id.
        val currentId = snapshot.currentSessionId.ifBlank { "draft" }
        ChatViewModel.restoreState(viewModel, PersistedChatState(currentId, snapshot.sessions))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Interaction
                val holder = second as InteractionFlagsHolder
                val interactions = first as MutableObjectList<Interaction>
                // Start interactions are kept in the list, and each end interaction removes the
                // start it refers to, so the list holds only what is still active.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Bits: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                // Example: an active hover Enter and a Press give 2 or 4 = 6; an empty list gives
                // 0.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.flagState.set(flags)
            }
            1 -> {
                val target = value as Offset
                val animatable = first as Animatable<Offset, AnimationVector2D>
                // A move is animated only when both offsets are specified and the vertical
                // position changes; a purely horizontal change or an unspecified offset snaps. The
                // animation runs in a new coroutine, so emit does not wait for it.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (second as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            2 -> saveDraft(value as PersistedChatState)
            3 -> {
                val listState = first as LazyListState
                val autoScroll = second as State<Boolean>
                // Scrolls only while auto-scroll is on, no scroll is running and the list is not
                // empty; for example, 12 items jump to index 11.
                if (autoScroll.value && !listState.isScrollInProgress && listState.layoutInfo.totalItemsCount > 0) {
                    val lastIndex = listState.layoutInfo.totalItemsCount - 1
                    if (lastIndex >= 0) {
                        listState.scrollToItem(lastIndex)
                    }
                }
            }
            4 -> {
                val interaction = value as Interaction
                val effect = first as RippleEffect
                if (interaction is PressInteraction.Press) {
                    // The ripple container is created on the first press and reused after that.
                    var container = effect.container
                    if (container == null) {
                        container = createRippleContainer(effect.view)
                        effect.container = container
                    }
                    val hostView = container.getHostView(effect)
                    hostView.addRipple(
                        interaction,
                        effect.bounded,
                        effect.size,
                        effect.radius,
                        effect.color.value,
                        effect.alpha.value.pressedAlpha,
                        effect.onInvalidate,
                    )
                    effect.hostView.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    // Release and Cancel both remove the ripple from the host view stored at the
                    // last press; if none is stored, nothing happens.
                    effect.hostView.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    effect.hostView.value?.removeRipple()
                } else {
                    // Hover, focus and other non-press interactions go to the effect's state
                    // layer.
                    val scope = second as CoroutineScope
                    effect.stateLayer.handleInteraction(interaction, scope)
                }
            }
            5 -> {
                val interaction = value as Interaction
                val node = first as RippleNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued in
                    // pendingInteractions instead of being handled.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested when it is created.
                    if (stateLayer == null) {
                        stateLayer = RippleStateLayer(node.bounded, node.rippleAlpha)
                        node.invalidateDraw()
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, scope)
                }
            }
            6 -> {
                val interaction = value as Interaction
                // Counts presses still held; for example, two Presses and one Release leave 1, so
                // the thumb stays pressed.
                val pressCount = first as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as SwitchThumbNode
                // Measurement is invalidated only when the pressed state actually flips.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    node.invalidateMeasurement()
                }
            }
            7 -> {
                val previous = first as Ref.ObjectRef<Any?>
                val previousValue = previous.element
                // NULL means nothing has been forwarded yet. After that, a value is forwarded only
                // if it differs from the last forwarded one, so 1, 1, 2 forwards 1 and 2.
                if (previousValue === NULL || previousValue != value) {
                    previous.element = value
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate is dropped, and the exception stops
                    // the upstream collection.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Stores the first value that matches the predicate in second and aborts
                // collection; values that do not match are ignored.
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
