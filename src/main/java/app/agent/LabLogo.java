/*
 * Describes a logo as a list of path data plus the width and height of its viewport, with value
 * equality. Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 * Hashing through Float.hashCode keeps the hash consistent with that rule.
 */
package app.agent;

import java.util.List;

import app.text.StringBuilderUtil;

public final class LabLogo {
    public final List pathData;
    public final float viewportHeight;
    public final float viewportWidth;

    public LabLogo(List pathData, float viewportWidth, float viewportHeight) {
        this.pathData = pathData;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabLogo)) {
            return false;
        }
        LabLogo labLogo = (LabLogo) other;
        return e9.k.a(this.pathData, labLogo.pathData) && Float.compare(this.viewportWidth, labLogo.viewportWidth) == 0 && Float.compare(this.viewportHeight, labLogo.viewportHeight) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from pathData's hash times 31, folds in viewportWidth with multiplier 31, and
        // adds viewportHeight's hash last.
        return Float.hashCode(this.viewportHeight) + StringBuilderUtil.combineFloat(this.viewportWidth, this.pathData.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "LabLogo(pathData=" + this.pathData + ", viewportWidth=" + this.viewportWidth + ", viewportHeight=" + this.viewportHeight + ")";
    }
}
