// Stand-in for androidx.compose.foundation.ScrollState: value is the scroll offset, kept within 0..maxValue (layout, which would set maxValue, does nothing here).
package androidx.compose.foundation;

public class ScrollState {
    private int value;
    private int maxValue;

    public ScrollState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        value = Math.min(value, maxValue);
    }

    /** Moves the offset by delta within 0..maxValue and returns how far it moved. */
    public float dispatchRawDelta(float delta) {
        int target = Math.max(0, Math.min(maxValue, value + Math.round(delta)));
        float consumed = target - value;
        value = target;
        return consumed;
    }
}
