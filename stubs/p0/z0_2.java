// Stand-in for androidx.compose.runtime.MutableIntState (shortened name p0.z0_2; g reads, h writes).
package p0;

public class z0_2 implements c1_2, runtime.IntState, app.state.PendingCounter {
    private volatile int value;

    public z0_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int value) {
        // Writes plainly, while Compose records the write so snapshot observers see it.
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (Integer) value;
    }
}
