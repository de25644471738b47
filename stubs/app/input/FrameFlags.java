// Stand-in for a pointer frame's flag readers (under the invented name app.input.FrameFlags): bit 1 reset, bit 2 active.
package app.input;

public final class FrameFlags {
    public static boolean isReset(FrameEvent event) {
        return (event.flags & 1) != 0;
    }

    public static boolean isActive(FrameEvent event) {
        return (event.flags & 2) != 0;
    }
}
