// Stand-in for Compose's one-axis velocity tracker (invented name app.tracking.SampleBuffer): a ring of the last 20 (time, position) samples.
package app.tracking;

public final class SampleBuffer {
    public final Object[] slots = new Object[20];
    public int count;

    public void put(float position, long timeMillis) {
        count = (count + 1) % slots.length;
        slots[count] = new float[]{position, (float) timeMillis};
    }
}
