/*
 * Places one measured item at a position chosen by animationMode. Mode 0 places it at the negated
 * offsets. Mode 1 centres it in a box whose width and height are offsetX and offsetY. Any other
 * mode places it at the offsets unchanged. Each invoke casts its argument to PlacementContext and
 * returns EmptyResult.
 */
package app.jobs;

import lang.ArityLambda;

import kotlin.math.MathKt;

import functions.OneArgFunction;

import core.EmptyResult;

import layout.MeasuredItem;
import layout.PlacementContext;

public final class PlacementBlock extends ArityLambda implements OneArgFunction {
    public final MeasuredItem placeable;
    public final int offsetX;
    public final int offsetY;
    public final int animationMode;

    /**
     * Sets mode 1, so x and y are read as the box width and height, not as a position.
     */
    public PlacementBlock(int x, MeasuredItem placeable, int y) {
        super(1);
        this.animationMode = 1;
        this.offsetX = x;
        this.placeable = placeable;
        this.offsetY = y;
    }

    public PlacementBlock(MeasuredItem placeable, int x, int y, int mode) {
        super(1);
        this.animationMode = mode;
        this.placeable = placeable;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (animationMode) {
            case 0:
            {
                PlacementContext placement = (PlacementContext) obj;
                // Negated, so offsets of 8 and 4 put the item at (-8, -4).
                PlacementContext.place(placement, placeable, -offsetX, -offsetY);
                return EmptyResult.INSTANCE;
            }
            case 1:
            {
                PlacementContext placement2 = (PlacementContext) obj;
                // Centres the item inside the given width and height.
                int dx = MathKt.roundToInt((offsetX - placeable.width) / 2.0F);
                // Worked example for both axes: a box of 100 by 40 and an item of 61 by 30 give dx
                // = round(19.5) = 20 and dy = 5. An item larger than the box gets a negative
                // shift.
                int dy = MathKt.roundToInt((offsetY - placeable.height) / 2.0F);
                PlacementContext.place(placement2, placeable, dx, dy);
                return EmptyResult.INSTANCE;
            }
            default:
            {
                PlacementContext placement3 = (PlacementContext) obj;
                PlacementContext.place(placement3, placeable, offsetX, offsetY);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
