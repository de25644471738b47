/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: each instance holds a
 * case index and two captured objects, and invoke switches on the index to run one body. The
 * bodies register and release listeners, observers and frame callbacks, attach composition content
 * to a lifecycle, forward text-field, selection and pointer changes, handle keys, place
 * Placeables, merge text styles, build context menus, fail queued update messages, and map list
 * indexes through captured mappers. The type of the invoke argument and of both captured objects
 * depends on the case, so the creator must pair each index with matching captures or the casts
 * throw ClassCastException.
 */
package app.callbacks;

import android.content.ClipDescription;
import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import action.FieldState;
import action.FieldSupport;
import action.HandleState;
import action.ItemId;
import action.LayoutHolder;
import action.StyleApplier;
import action.StyleFlagsHolder;
import agent.EntryMapper;
import animation.MutableTransitionState;
import bridge.ActionSink;
import bridge.TaggedLambda;
import channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelResult;
import app.chat.ItemMapper;
import containers.ObjectVector;
import x0.ComposableContent;
import converters.InputSession;
import app.converters.TextFieldState;
import core.AnalyticsParam;
import core.EmptyResult;
import coroutines.DeferredResult;
import kotlinx.coroutines.CompletedExceptionally;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import geometry.PackedOffset;
import geometry.SizeMath;
import graphics.LayerModifier;
import graphics.LayerNode;
import graphics.LayerScope;
import graphics.OriginMath;
import helpers.CollectionHelpersKt;
import holders.SpacingHolder;
import input.ComposeStringsKt;
import input.KeyEventWrapper;
import internal.CounterRef;
import e9.Intrinsics;
import internal.LambdaBase;
import material.DragState;
import material.DragValue;
import material.SheetMath;
import measure.SelectionLayout;
import menu.MenuBuilder;
import menu.MenuState;
import navigation.FocusHandler;
import placement.Placeable;
import placement.PlacementScope;
import pointer.PointerChange;
import regex.TextMatch;
import retry.UpdateMessage;
import runtime.Awaiter;
import runtime.AwaiterRegistry;
import runtime.EditableState;
import runtime.IntState;
import androidx.compose.runtime.MutableState;
import spacing.CombinedSpacing;
import spacing.Spacing;
import state.GestureMode;
import state.ManagerAction;
import state.SelectableInfo;
import state.SelectionGesture;
import state.SelectionManager;
import state.SelectionMath;
import state.SelectionValue;
import state.SessionAction;
import state.SessionHandle;
import app.support.ServiceHelper;
import text.LayoutResult;
import text.StyleProvider;
import text.StyleSet;
import text.StyledRange;
import text.TextRanges;
import text.TextStyleSpec;
import tracking.ChangeTracker;
import tracking.TrackerHandle;
import units.Density;
import units.PackedPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchLambda extends LambdaBase implements Function1 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls through to the default branch,
     * which treats the captures as an AwaiterRegistry and an Awaiter.
     */
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * The first parameter is never stored; apart from that, the two constructors differ only in
     * the order of their arguments.
     */
    public DispatchLambda(Object ignored, Object capturedFirst, Object capturedSecond, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    public DispatchLambda(Object capturedFirst, int caseIndex, Object capturedSecond) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object value) {

        // each case is the body of a separate lambda, selected by caseIndex
        switch (this.caseIndex) {

            // Registers the listener with the application context rather than the given context,
            // then returns a CallbacksDisposable built from the original context, tag 0 and the
            // listener; case 1 differs only in the listener type and tag 1.
            case 0: {
                final Context context = (Context) capturedFirst;
                final Context applicationContext = context.getApplicationContext();
                final ConfigurationListener cb = (ConfigurationListener) capturedSecond;

                applicationContext.registerComponentCallbacks(cb);
                return new CallbacksDisposable(context, 0, cb);
            }

            case 1: {
                final Context context = (Context) capturedFirst;
                final Context applicationContext = context.getApplicationContext();
                final ResourcesListener cb = (ResourcesListener) capturedSecond;
                applicationContext.registerComponentCallbacks(cb);
                return new CallbacksDisposable(context, 1, cb);
            }

            // Builds an ObserverGroup over the tracker, with the ViewHost wrapped in a
            // TaggedLambda of tag 6.
            case 2: {
                return new ObserverGroup((ChangeTracker) capturedFirst,
                        new TaggedLambda(6, (ViewHost) capturedSecond));
            }

            // Tears down an ObserverGroup: while holding its lock it marks the group closed,
            // disposes the handle of each InputSession still reachable through its weak references
            // and empties the list. The owner's tracker is stopped only after the lock is
            // released.
            case 3: {
                final ObserverGroup adapter = (ObserverGroup) capturedFirst;

                synchronized (adapter.lock) {
                    adapter.closed = true;
                    ObjectVector observer = adapter.references;

                    int size = observer.size;
                    if (size > 0) {
                        Object[] data = observer.content;
                        int index = 0;
                        // release the handles of all sessions that are still reachable
                        do {
                            WeakReference ref = (WeakReference) data[index];
                            InputSession pending = (InputSession) ref.get();
                            // A session that has already been garbage-collected yields null from
                            // its WeakReference and is skipped.
                            if (pending != null) {
                                TrackerHandle handle = pending.handle;

                                if (handle != null) {
                                    pending.dispose(handle);
                                    // Clearing the handle after disposing it means a session
                                    // reached again later is not disposed twice.
                                    pending.handle = null;
                                }
                            }
                        } while (++index < size);
                    }

                    // The list is cleared even when it was already empty, so the group ends with
                    // no references in either case.
                    adapter.references.clear();
                }

                ((ViewHost) this.capturedSecond).owner.tracker.stop();
                return EmptyResult.INSTANCE;
            }

            case 4: {
                final SettingsRequest request = (SettingsRequest) capturedFirst;
                // Removal happens under the request's lock, the same lock that guards the
                // callbacks list.
                synchronized (request.lock) {
                    request.callbacks.remove((FrameCallbackHolder) this.capturedSecond);
                }
                return EmptyResult.INSTANCE;
            }

            case 5: {
                // Unregisters the holder from the Choreographer kept by the FrameClock, so it
                // receives no further frames.
                final FrameClock callback = (FrameClock) capturedFirst;
                ((Choreographer) callback.choreographer)
                        .removeFrameCallback((FrameCallbackHolder) this.capturedSecond);
                return EmptyResult.INSTANCE;
            }

            // Applies new content to a LifecycleComposition once the view-tree owners are known,
            // and does nothing if the composition is already disposed.
            case 6: {
                final ViewTreeOwners event = (ViewTreeOwners) value;
                final Function2 handler = (Function2) capturedSecond;
                final LifecycleComposition view = (LifecycleComposition) capturedFirst;

                if (view.disposed) return EmptyResult.INSTANCE;

                final androidx.lifecycle.v_2 lifecycle = event.lifecycleOwner.lifecycle();
                // The handler is recorded before any check, so the newest content is kept even
                // when it cannot be applied yet.
                view.lastContent = handler;

                // The first time through, the lifecycle is remembered and the composition is
                // passed to it; setContent is not called on this path.
                if (view.addedLifecycle == null) {
                    view.addedLifecycle = lifecycle;
                    lifecycle.a(view);
                } else {
                    // Later calls set content right away only when the lifecycle state compares at
                    // least CREATED: STARTED or RESUMED pass, INITIALIZED and DESTROYED do not.
                    boolean atLeast = lifecycle.c.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0;
                    if (atLeast) {
                        final CompositionContent block = new CompositionContent(view, handler, 1);
                        view.original.setContent(new ComposableContent(-2000640158, block, true));
                    }
                }

                return EmptyResult.INSTANCE;
            }

            case 7: {
                final TextFieldState state = (TextFieldState) value;
                final TextFieldState prev = (TextFieldState) capturedFirst;
                final Function1 callback = (Function1) capturedSecond;

                // The comparison is against the value captured when this lambda was created, not
                // against the previous call, so every state that differs from that fixed value
                // fires the callback.
                if (!Intrinsics.areEqual(prev, state)) {
                    callback.invoke(state);
                }

                return EmptyResult.INSTANCE;
            }

            case 8: {
                final long offset = ((PackedOffset) value).packedValue;
                final MutableState layoutState = (MutableState) capturedFirst;
                final LayoutResult layout = (LayoutResult) layoutState.getValue();

                // Until a layout result is present the offset is dropped; once it is, the callback
                // receives the paragraph position found for the unpacked offset.
                if (layout != null) {
                    final Function1 callback = (Function1) capturedSecond;

                    callback.invoke(layout.paragraphs.positionAt(offset));
                }

                return EmptyResult.INSTANCE;
            }

            case 9: {
                final KeyEvent event = ((KeyEventWrapper) value).nativeEvent;
                final FieldState handler = (FieldState) capturedFirst;

                // Consumes the event only in the Selection handle state, for key code 4 with event
                // type 1; in that case the selection is cleared and true is returned. Every other
                // event returns false so it keeps propagating.
                if (handler.getHandleState() == HandleState.Selection
                        && event.getKeyCode() == 4) {

                    int action = ComposeStringsKt.eventType(event);

                    if (action == 1) {
                        SelectionManager manager = (SelectionManager) capturedSecond;
                        manager.clearSelection(null);

                        return true;
                    }
                }

                return false;
            }

            case 10: {
                final PlacementScope scope = (PlacementScope) value;
                final List list = (List) capturedFirst;
                final LayoutHolder event = (LayoutHolder) capturedSecond;

                // A null result from collectPlacements means nothing is placed.
                final ArrayList result = FieldSupport.collectPlacements(list, event.layoutResult);

                if (result != null) {
                    int size = result.size();
                    int i = 0;
                    do {
                        if (i >= size) break;
                        AnalyticsParam current = (AnalyticsParam) result.get(i);
                        Placeable layer = (Placeable) current.first;

                        Function0 block = (Function0) current.second;
                        // Each pair holds a Placeable and an optional position supplier; a missing
                        // supplier places the item at packed value 0L.
                        long v = block != null ? ((PackedPosition) block.invoke()).packedValue : 0L;
                        PlacementScope.place(scope, layer, v);
                        i++;
                    } while (true);
                }

                return EmptyResult.INSTANCE;
            }

            case 11: {
                final KeyEvent event = ((KeyEventWrapper) value).nativeEvent;
                final FocusHandler focus = (FocusHandler) capturedFirst;

                InputDevice device = event.getDevice();
                // Only key events from a physical device that supports the DPAD source, of event
                // type 2, and whose source is not exactly SOURCE_KEYBOARD are handled; all others
                // return false.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)
                        && !device.isVirtual() && ComposeStringsKt.eventType(event) == 2
                        && event.getSource() != InputDevice.SOURCE_KEYBOARD) {

                    // Key codes 19 to 22 each return the result of a focus call with arguments 5,
                    // 6, 3 and 4 respectively.
                    if (FieldSupport.matchesKey(19, event)) {
                        return ((androidx.compose.ui.focus.b_2) focus).d(5);
                    }

                    if (FieldSupport.matchesKey(20, event)) {
                        return ((androidx.compose.ui.focus.b_2) focus).d(6);
                    }

                    if (FieldSupport.matchesKey(21, event)) {
                        return ((androidx.compose.ui.focus.b_2) focus).d(3);
                    }

                    if (FieldSupport.matchesKey(22, event)) {
                        return ((androidx.compose.ui.focus.b_2) focus).d(4);
                    }
                    // Key code 23 is the only remaining key handled: it activates the controller
                    // when one is set and returns true even when none is.
                    if (!FieldSupport.matchesKey(23, event)) {
                        return false;
                    }
                    FieldState callbacks = (FieldState) capturedSecond;
                    ChatMessage message = callbacks.controller;

                    if (message != null) {
                        ((InputController) message).activate();
                    }

                    return true;
                }
                return false;
            }

            // Builds a text style in layers, each merge taking the style built so far as receiver:
            // base, then the first-state style when flag bit 1 is set, then the second-state style
            // for bit 2, then the third-state style for bit 4. With flags 5 the result is
            // base.merge(first), then merged with null, then merged with third.
            case 12: {
                final StyleApplier callback = (StyleApplier) value;
                final IntState flags = ((StyleFlagsHolder) capturedSecond).flags;
                final StyledRange range = (StyledRange) capturedFirst;
                final Object delegate = range.item;

                final StyleSet styles = ((StyleProvider) delegate).getStyles();
                TextStyleSpec result = null;
                TextStyleSpec base;
                if (styles != null) {
                    base = styles.baseStyle;
                } else {
                    base = null;
                }

                TextStyleSpec firstMerged;
                StyleSet firstStyles;
                if ((flags.getIntValue() & 1) != 0
                        && (firstStyles = ((StyleProvider) delegate).getStyles()) != null) {
                    firstMerged = firstStyles.firstStateStyle;
                } else {
                    firstMerged = null;
                }
                // When there is no base style, firstMerged stays the bare first-state style or
                // null.
                if (base != null) {
                    firstMerged = base.merge(firstMerged);
                }

                TextStyleSpec secondMerged;
                StyleSet secondStyles;
                if ((flags.getIntValue() & 2) != 0
                        && (secondStyles = ((StyleProvider) delegate).getStyles()) != null) {
                    secondMerged = secondStyles.secondStateStyle;
                } else {
                    secondMerged = null;
                }
                if (firstMerged != null) {
                    secondMerged = firstMerged.merge(secondMerged);
                }

                if ((flags.getIntValue() & 4) != 0) {
                    StyleSet thirdStyles = ((StyleProvider) delegate).getStyles();
                    if (thirdStyles != null) {
                        result = thirdStyles.thirdStateStyle;
                    }
                }
                if (secondMerged != null) {
                    result = secondMerged.merge(result);
                }

                // When every layer is null nothing is applied; otherwise the style goes to the
                // range between start and end.
                if (result != null) {
                    int start = range.start;
                    int end = range.end;
                    callback.target.apply(result, start, end);
                }
                return EmptyResult.INSTANCE;
            }

            // Places the fixed-position items first and the supplier-driven items second; either
            // list may be null and is then skipped.
            case 13: {
                final PlacementScope scope = (PlacementScope) value;
                final List spanStyles = (List) capturedFirst;

                if (spanStyles != null) {
                    int size = spanStyles.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsParam current = (AnalyticsParam) spanStyles.get(i);
                        PlacementScope.place(
                                scope,
                                (Placeable) current.first,
                                ((PackedPosition) current.second).packedValue);
                    }
                }

                final List placeholders = (List) this.capturedSecond;

                if (placeholders != null) {
                    int size = placeholders.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsParam current = (AnalyticsParam) placeholders.get(i);
                        Placeable layer = (Placeable) current.first;

                        Function0 block = (Function0) current.second;
                        // A missing supplier falls back to packed position 0L, as in case 10.
                        long v = block != null ? ((PackedPosition) block.invoke()).packedValue : 0L;
                        PlacementScope.place(scope, layer, v);
                    }
                }

                return EmptyResult.INSTANCE;
            }

            // Tracks the span that the matches cover: the first ref holds -1 until a match is seen
            // and is then set once to that match's start, and the second ref always moves to one
            // past the latest match's end. For matches at 2..4 and 7..9 the refs end as 2 and 10.
            case 14: {
                final TextMatch cursor = (TextMatch) value;
                CounterRef first = (CounterRef) capturedFirst;

                if (first.value == -1) {
                    first.value = cursor.range().first;
                }

                ((CounterRef) capturedSecond).value = cursor.range().last + 1;
                return "";
            }

            case 15: {
                final Throwable cause = (Throwable) value;

                ((ActionSink) capturedFirst).accept(cause);

                BufferedChannel channel = (BufferedChannel) ((ServiceHelper) capturedSecond).third;
                // The channel is closed before draining, so the loop below sees a finite queue. It
                // stops as soon as poll yields a ChannelResult.Closed or null.
                channel.close(cause, false);

                // fail every update that is still queued in the channel
                while (true) {
                    Object result = channel.poll();
                    boolean closed = result instanceof ChannelResult.Closed;

                    Object finalMessage = closed ? null : result;
                    if (finalMessage != null) {
                        UpdateMessage message = (UpdateMessage) finalMessage;
                        DeferredResult job = message.deferred;
                        // When the cause is null, each remaining message gets its own new
                        // CancellationException.
                        final Throwable finalCause = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;

                        // Completing the deferred exceptionally releases any caller waiting on
                        // that update.
                        job.completeWith(new CompletedExceptionally(finalCause, false));
                    } else {
                        return EmptyResult.INSTANCE;
                    }
                }
            }

            case 16: {
                final SelectableInfo layout = (SelectableInfo) value;

                // The adjustment always covers the whole text, from 0 to its length.
                SelectionMath.adjust(
                        (SelectionLayout) capturedFirst,
                        (SelectionValue) capturedSecond,
                        layout,
                        0,
                        layout.layoutResult.layoutInput.annotatedText.text.length());

                return EmptyResult.INSTANCE;
            }

            case 17: {
                final PointerChange snapshot = (PointerChange) value;
                final SelectionGesture callback = (SelectionGesture) capturedFirst;

                // The pointer change is consumed only when the gesture reports that it handled the
                // position in the captured mode.
                if (callback.handle(snapshot.position, (GestureMode) capturedSecond)) {
                    snapshot.consume();
                }
                return EmptyResult.INSTANCE;
            }

            case 18: {
                final SelectionValue selection = (SelectionValue) value;
                final SessionHandle stateHolder = (SessionHandle) capturedFirst;
                // The holder is updated before the captured callback receives the same selection.
                stateHolder.update(selection);

                ((Function1) this.capturedSecond).invoke(selection);

                return EmptyResult.INSTANCE;
            }

            case 19: {
                final MenuBuilder item = (MenuBuilder) value;
                final MenuState run = (MenuState) capturedFirst;

                final SessionHandle stateHolder = (SessionHandle) capturedSecond;
                // Adds two menu items: id 2, enabled as the holder reports, and id 4, enabled
                // while the holder is not at its end, with SessionAction tags 0 and 1
                // respectively.
                boolean enabled = stateHolder.isEnabled();
                ItemId utility = new ItemId(2);
                MenuBuilder.addItem(item, utility, enabled, new SessionAction(run, stateHolder, 0));
                EmptyResult[] emptyArray = {EmptyResult.INSTANCE, EmptyResult.INSTANCE};
                final boolean last = !stateHolder.isAtEnd();
                MenuBuilder.addItem(item, new ItemId(4), last, new SessionAction(run, stateHolder, 1));
                CollectionHelpersKt.listOf(emptyArray);
                return EmptyResult.INSTANCE;
            }

            // Adds four menu items, ids 1 to 4, each with a ManagerAction tagged 0 to 3. Item 1
            // needs a non-collapsed selection and an editable state of true; item 2 needs only a
            // non-collapsed selection.
            case 20: {
                final MenuBuilder item = (MenuBuilder) value;
                final SelectionManager focus = (SelectionManager) capturedFirst;
                final EditableState selection = focus.editable;

                final boolean collapsed = TextRanges.isCollapsed(focus.currentValue().selection);

                final MenuState run = (MenuState) capturedSecond;

                boolean shouldEnable = !collapsed && (Boolean) selection.getValue();
                MenuBuilder.addItem(item, new ItemId(1), shouldEnable, new ManagerAction(run, focus, 0));

                MenuBuilder.addItem(item, new ItemId(2), !collapsed, new ManagerAction(run, focus, 1));

                boolean clipboardEnable;
                // Item 3 is enabled only when the field is editable, a clipboard is present, and
                // its primary clip description reports a text MIME type; a missing description
                // counts as false.
                if ((Boolean) selection.getValue()) {
                    final ClipboardAccess manager = focus.clipboard;
                    if (manager != null) {
                        ClipDescription description =
                                ((AndroidClipboard) manager).clipboardManager.getPrimaryClipDescription();
                        clipboardEnable = description != null ? description.hasMimeType("text/*") : false;
                    } else {
                        clipboardEnable = false;
                    }
                } else {
                    clipboardEnable = false;
                }
                MenuBuilder.addItem(item, new ItemId(3), clipboardEnable, new ManagerAction(run, focus, 2));

                // Item 4 stays enabled while the selection's larger end is before the end of the
                // text: for a text of length 10, selection 3..7 enables it and 3..10 disables it.
                final boolean shouldEnable2 = TextRanges.maxOf(focus.currentValue().selection)
                        != focus.currentValue().annotatedText.text.length();
                MenuBuilder.addItem(item, new ItemId(4), shouldEnable2, new ManagerAction(run, focus, 3));

                return EmptyResult.INSTANCE;
            }

            case 21:
                // Places the Placeable at 0, 0 with the layer block from the LayerModifier; case
                // 22 does the same with a LayerNode's block.
                PlacementScope.placeWithLayerDefault((PlacementScope) value, (Placeable) capturedFirst,
                        0, 0, ((LayerModifier) capturedSecond).layerBlock, 4);
                return EmptyResult.INSTANCE;

            case 22:
                PlacementScope.placeWithLayerDefault((PlacementScope) value, (Placeable) capturedFirst,
                        0, 0, ((LayerNode) capturedSecond).layerBlock, 4);
                return EmptyResult.INSTANCE;

            case 23: {
                // Cases 23 to 25 treat the argument as an index into the captured list and return
                // what the captured mapper gives for that element; an index outside the list makes
                // List.get throw.
                final int index = ((Number) value).intValue();
                return ((d9.c_2) capturedFirst).j(((List) capturedSecond).get(index));
            }

            case 24: {
                final int index = ((Number) value).intValue();
                return ((EntryMapper) capturedFirst).invoke(((List) capturedSecond).get(index));
            }

            case 25: {
                final int index = ((Number) value).intValue();
                return ((ItemMapper) capturedFirst).invoke(((List) capturedSecond).get(index));
            }

            case 26: {
                final LayerScope node = (LayerScope) value;
                final DragState call = (DragState) capturedFirst;
                final float parent = call.anchoredState.offset.getFloatValue();
                final float centerx = SizeMath.extentOf(node.size);
                // Skips the update when the anchored offset or the size extent is NaN, or when the
                // extent is zero, which would divide by zero below.
                if (!Float.isNaN(parent) && !Float.isNaN(centerx) && centerx != 0.0f) {
                    final MutableTransitionState source = (MutableTransitionState) capturedSecond;
                    final float delta = ((Number) source.currentValue()).floatValue();
                    float left = SheetMath.horizontal(node, delta);
                    node.applyHorizontal(left);
                    float top = SheetMath.vertical(node, delta);
                    node.applyVertical(top);
                    // The pivot keeps x at 0.5 and sets y to (offset + extent) / extent; an extent
                    // of 200 with an offset of -50 gives 150 / 200 = 0.75.
                    node.applyPivot(OriginMath.pack(0.5f, (parent + centerx) / centerx));
                }

                return EmptyResult.INSTANCE;
            }

            case 27: {
                final Spacing added = (Spacing) value;
                final SpacingHolder holder = (SpacingHolder) capturedFirst;
                final Spacing old = (Spacing) capturedSecond;
                // The new spacing is always combined with the value captured at creation, so
                // repeated calls replace the holder's value rather than stacking on it.
                CombinedSpacing newValue = new CombinedSpacing(old, added);
                holder.current.setValue(newValue);
                return EmptyResult.INSTANCE;
            }

            case 28: {
                final DragValue dragValue = (DragValue) value;
                // Each call builds a new DragState from the captured density and callback and the
                // given drag value.
                return new DragState((Density) capturedFirst, dragValue, (Function1) capturedSecond);
            }

            default: {
                AwaiterRegistry listener = (AwaiterRegistry) capturedFirst;

                Object lock = listener.lock;
                Awaiter observer = (Awaiter) capturedSecond;
                // The awaiter is removed under the registry lock, and the pending count is reset
                // to 0 only once no awaiters remain, so removing one of several leaves the count
                // unchanged.
                synchronized (lock) {
                    listener.awaiters.remove(observer);
                    if (listener.awaiters.isEmpty()) {
                        listener.pendingCount.set(0);
                    }
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
