/*
 * Holds a single float as a SettingsMarker, with value-based equality, hashing and a
 * "Fraction(value=…)" string.
 */
package app.chat;

import app.agent.TextHelpers;

public final class FractionValue implements SettingsMarker {
    public final float value;

    public FractionValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FractionValue)) return false;
        FractionValue other = (FractionValue) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.value, other.value) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatWithFloat("Fraction(value=", this.value, ")");
    }
}
