// Stand-in for a pointer frame (under the invented name app.input.FrameEvent): its time, samples and last sample id.
package app.input;

public class FrameEvent {
    public long timestampMillis;
    public java.util.List samples = new java.util.ArrayList();
    public long lastId;
    public int flags;
}
