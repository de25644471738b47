/*
 * Lets a child draw beyond the size this node reports. measure offsets the child's constraints by
 * twice each padding, reports the child's size minus that padding, and shifts the child back by
 * one padding so the extra area overhangs on every side. Pointer events and reset go to a
 * PointerInputNode that the constructor builds and registers as a delegate. Focus events keep
 * hasFocus current.
 */
package app.jobs;

import input.PointerInputBlock;

import node.DelegateNode;
import node.MeasuringNode;
import node.PointerNode;

import focus.FocusObserver;
import focus.FocusState;

import kotlin.collections.MapsKt;

import app.lazy.Debug;

import functions.NoArgFunction;

import pointer.PointerEvent;
import pointer.PointerEvents;
import pointer.PointerInputNode;
import pointer.PointerPass;

import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.MeasuredItem;

public final class HandwritingModifierNode extends DelegateNode implements MeasuringNode, PointerNode, FocusObserver {
    public final PointerInputNode delegate;
    public NoArgFunction callback;
    public boolean hasFocus;

    public HandwritingModifierNode(NoArgFunction callback) {
        this.callback = callback;
        PointerInputBlock block = new PointerInputBlock(this, null, 10);
        PointerEvent emptyEvent = PointerEvents.EMPTY;
        PointerInputNode callbackModifier = new PointerInputNode(null, null, block);
        // addDelegate attaches the pointer node to this node, and onPointer and reset then forward
        // to the same instance kept in delegate.
        addDelegate(callbackModifier);
        this.delegate = callbackModifier;
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        int verticalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        int totalHorizontalPadding = horizontalPadding * 2;
        int totalVerticalPadding = verticalPadding * 2;
        MeasuredItem placeable = measurable.measure(Debug.offset(totalHorizontalPadding, totalVerticalPadding, constraints));
        // Worked example: a horizontal padding of 8 and a vertical padding of 4 with a 116 by 48
        // child report 100 by 40. PlacementBlock mode 0 then puts the child at (-8, -4), so it
        // overhangs by its padding on each side.
        int width = placeable.width - totalHorizontalPadding;
        int height = placeable.height - totalVerticalPadding;
        return scope.layout(width, height, MapsKt.emptyMap(), new PlacementBlock(placeable, horizontalPadding, verticalPadding, 0));
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        // Overwritten on each focus event with whether the node is focused now.
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public final void onPointer(PointerEvent eventType, PointerPass pass, long bounds) {
        delegate.onPointer(eventType, pass, bounds);
    }
}
