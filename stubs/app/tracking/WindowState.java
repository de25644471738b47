// Stand-in for Compose's two-axis velocity tracker (invented name app.tracking.WindowState): the x and y sample rings and the last event time.
package app.tracking;

public final class WindowState {
    public final SampleBuffer lowerSamples = new SampleBuffer();
    public final SampleBuffer upperSamples = new SampleBuffer();
    public long lastTimestamp;
}
