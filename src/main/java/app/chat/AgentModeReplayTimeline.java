/*
 * Value class grouping a list of replay frames, an insertion-ordered set of interleaved text
 * message ids and the message index of the first frame, with equals, hashCode and toString built
 * from all three.
 */
package app.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.agent.TextHelpers;

public final class AgentModeReplayTimeline {

    public final int firstFrameMessageIndex;

    public final ArrayList frames;

    public final LinkedHashSet interleavedTextMessageIds;

    /**
     * Keeps the caller's collections by reference, so later changes to them show through this
     * object and alter its equals and hashCode.
     */
    public AgentModeReplayTimeline(ArrayList frames, LinkedHashSet interleavedTextMessageIds, int firstFrameMessageIndex) {
        this.frames = frames;
        this.interleavedTextMessageIds = interleavedTextMessageIds;
        this.firstFrameMessageIndex = firstFrameMessageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AgentModeReplayTimeline)) {
            AgentModeReplayTimeline other = (AgentModeReplayTimeline) obj;
            if (this.frames.equals(other.frames) && this.interleavedTextMessageIds.equals(other.interleavedTextMessageIds) && this.firstFrameMessageIndex == other.firstFrameMessageIndex) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hash is (frames * 31 + ids) * 31 + index: frames hashing to 1, ids to 2 and index 3 give
        // (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.firstFrameMessageIndex) + ((this.interleavedTextMessageIds.hashCode() + (this.frames.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentModeReplayTimeline(frames=");
        sb.append(this.frames);
        sb.append(", interleavedTextMessageIds=");
        sb.append(this.interleavedTextMessageIds);
        sb.append(", firstFrameMessageIndex=");
        return TextHelpers.appendIntAndString(sb, this.firstFrameMessageIndex, ")");
    }
}
