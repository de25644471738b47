/*
 * Immutable value that records one replay frame: a preview path, pixel width and height, an
 * optional cursor position, overlay text, a completion time and a tool title. Two frames are equal
 * only when all eight fields match, and hashCode folds the same eight fields, so frames can serve
 * as map keys or set members.
 */
package app.chat;

public final class AgentModeReplayFrame {
    public final String previewPath;
    public final int width;
    public final int height;
    /**
     * cursorX and cursorY are boxed, so either may be null; hashCode folds a null coordinate in as
     * 0.
     */
    public final Integer cursorX;
    public final Integer cursorY;
    public final String overlayText;
    public final long completedAtUptimeMillis;
    public final String toolTitle;

    public AgentModeReplayFrame(String previewPath, int width, int height, Integer cursorX, Integer cursorY, String overlayText, long completedAtUptimeMillis, String toolTitle) {
        // Only overlayText and toolTitle go to e9.k.e; hashCode dereferences both without a null
        // branch, unlike previewPath and the cursor fields.
        e9.k.e("overlayText", overlayText);
        e9.k.e("toolTitle", toolTitle);
        this.previewPath = previewPath;
        this.width = width;
        this.height = height;
        this.cursorX = cursorX;
        this.cursorY = cursorY;
        this.overlayText = overlayText;
        this.completedAtUptimeMillis = completedAtUptimeMillis;
        this.toolTitle = toolTitle;
    }

    // Equality
    @Override
    public boolean equals(Object other) {
        // Primitive fields compare with !=, object fields through e9.k.a, and the first mismatch
        // returns false.
        if (this == other) return true;
        if (!(other instanceof AgentModeReplayFrame)) return false;
        AgentModeReplayFrame that = (AgentModeReplayFrame) other;
        if (!e9.k.a(this.previewPath, that.previewPath)) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!e9.k.a(this.cursorX, that.cursorX)) return false;
        if (!e9.k.a(this.cursorY, that.cursorY)) return false;
        if (!e9.k.a(this.overlayText, that.overlayText)) return false;
        if (this.completedAtUptimeMillis != that.completedAtUptimeMillis) return false;
        return e9.k.a(this.toolTitle, that.toolTitle);
    }

    @Override
    public int hashCode() {
        // Each field is folded with multiplier 31 in declaration order, the same fields equals
        // compares, so equal frames hash equally.
        int result = previewPath == null ? 0 : previewPath.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (cursorX == null ? 0 : cursorX.hashCode());
        result = 31 * result + (cursorY == null ? 0 : cursorY.hashCode());
        result = 31 * result + overlayText.hashCode();
        // The long is reduced to an int by XOR-ing its high and low 32 bits, the scheme
        // Long.hashCode uses; for example 0x1_0000_0002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (completedAtUptimeMillis ^ (completedAtUptimeMillis >>> 32));
        result = 31 * result + toolTitle.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AgentModeReplayFrame(previewPath=" + previewPath + ", width=" + width + ", height=" + height
                + ", cursorX=" + cursorX + ", cursorY=" + cursorY + ", overlayText=" + overlayText
                + ", completedAtUptimeMillis=" + completedAtUptimeMillis + ", toolTitle=" + toolTitle + ")";
    }
}
