/*
 * Settings marker that wraps one int with value equality: two instances are equal exactly when
 * value matches, hashCode is Integer.hashCode(value), and toString gives text such as
 * DpValue(value=16).
 */
package app.chat;

import app.agent.TextHelpers;

public final class DpValue implements SettingsMarker {
    public final int value;

    public DpValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpValue)) {
            return false;
        }
        DpValue dpValue = (DpValue) obj;
        return this.value == dpValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatWithIntBetween("DpValue(value=", this.value, ")");
    }
}
