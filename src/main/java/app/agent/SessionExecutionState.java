/*
 * Immutable snapshot of one session's turn: whether it is running, the pending tool invocations,
 * response blocks and inputs, the assistant, status and detail text being built, and when the
 * active turn began. The one-argument constructor gives an idle state. create checks and builds a
 * full state, and copy derives a new state from an old one, a field mask and replacement values.
 * equals and hashCode cover all nine fields, and the start time is the only field allowed to be
 * null.
 */
package app.agent;

import kotlin.collections.EmptyList;
import hashing.HashUtil;
import java.util.List;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class SessionExecutionState {
    public final boolean isRunning;
    public final List pendingToolInvocations;
    public final List pendingResponseBlocks;
    public final String pendingAssistantText;
    public final String pendingStatusText;
    public final String pendingStatusDetail;
    public final List pendingInputs;
    public final Long activeTurnStartedAtMillis;
    public final String sessionId;

    public SessionExecutionState(String sessionId) {
        // Idle defaults: not running, the shared EmptyList for all three lists, empty strings for
        // all three texts, and no start time.
        this(sessionId, false, EmptyList.INSTANCE, EmptyList.INSTANCE, "", "", "", EmptyList.INSTANCE, null);
    }

    /**
     * Applies the same null checks as the constructor before building, so a rejected field fails
     * here first.
     */
    public static final SessionExecutionState create(String sessionId, boolean isRunning, List pendingToolInvocations, List pendingResponseBlocks, String pendingAssistantText, String pendingStatusText, String pendingStatusDetail, List pendingInputs, Long activeTurnStartedAtMillis) {
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        Intrinsics.checkNotNullParameter("pendingToolInvocations", pendingToolInvocations);
        Intrinsics.checkNotNullParameter("pendingResponseBlocks", pendingResponseBlocks);
        Intrinsics.checkNotNullParameter("pendingAssistantText", pendingAssistantText);
        Intrinsics.checkNotNullParameter("pendingStatusText", pendingStatusText);
        Intrinsics.checkNotNullParameter("pendingStatusDetail", pendingStatusDetail);
        Intrinsics.checkNotNullParameter("pendingInputs", pendingInputs);
        return new SessionExecutionState(sessionId, isRunning, pendingToolInvocations, pendingResponseBlocks, pendingAssistantText, pendingStatusText, pendingStatusDetail, pendingInputs, activeTurnStartedAtMillis);
    }

    // Each set bit of mask keeps the matching field of state; a cleared bit 2 marks the copy as running.
    public static SessionExecutionState copy(SessionExecutionState state, String sessionId, List pendingToolInvocations, List pendingResponseBlocks, String pendingAssistantText, String pendingStatusText, String pendingStatusDetail, List pendingInputs, Long activeTurnStartedAtMillis, int mask) {
        String newSessionId;
        boolean newIsRunning;
        // Bit values per field: 1 sessionId, 2 isRunning, 4 tool invocations, 8 response blocks,
        // 16 assistant text, 32 status text, 64 status detail, 128 inputs, 256 start time. A mask
        // of 511 keeps every field.
        if ((mask & 1) != 0) {
            newSessionId = state.sessionId;
        } else {
            newSessionId = sessionId;
        }
        // copy takes no running argument, so a clear bit 2 can only set running to true. For
        // example, mask 509 (511 minus 2) returns state unchanged except that it is running.
        // Stopping a turn needs create or the constructor.
        boolean running = true;
        if ((mask & 2) != 0) {
            newIsRunning = state.isRunning;
        } else {
            newIsRunning = running;
        }
        // Arguments whose bit is set are ignored and may be null. For example, mask 507 (511 minus
        // 4) keeps everything but the tool list, and the passed tool list must then be non-null
        // because create checks it.
        List newToolInvocations = (mask & 4) != 0 ? state.pendingToolInvocations : pendingToolInvocations;
        List newResponseBlocks = (mask & 8) != 0 ? state.pendingResponseBlocks : pendingResponseBlocks;
        String newAssistantText = (mask & 16) != 0 ? state.pendingAssistantText : pendingAssistantText;
        String newStatusText = (mask & 32) != 0 ? state.pendingStatusText : pendingStatusText;
        String newStatusDetail = (mask & 64) != 0 ? state.pendingStatusDetail : pendingStatusDetail;
        List newInputs = (mask & 128) != 0 ? state.pendingInputs : pendingInputs;
        // The start time is the only field a copy may set to null, by clearing bit 256 and passing
        // null.
        Long newStartedAt = (mask & 256) != 0 ? state.activeTurnStartedAtMillis : activeTurnStartedAtMillis;
        // With mask 0 nothing above reads state, so getClass is what makes a null state throw
        // NullPointerException here.
        state.getClass();
        return create(newSessionId, newIsRunning, newToolInvocations, newResponseBlocks, newAssistantText, newStatusText, newStatusDetail, newInputs, newStartedAt);
    }

    public final Long getActiveTurnStartedAtMillis() {
        return this.activeTurnStartedAtMillis;
    }

    public final String getPendingStatusDetail() {
        return this.pendingStatusDetail;
    }

    public final String getPendingStatusText() {
        return this.pendingStatusText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionExecutionState)) {
            return false;
        }
        SessionExecutionState sessionExecutionState = (SessionExecutionState) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionExecutionState.sessionId)) {
            return false;
        }
        if (this.isRunning != sessionExecutionState.isRunning) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingToolInvocations, sessionExecutionState.pendingToolInvocations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingResponseBlocks, sessionExecutionState.pendingResponseBlocks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingAssistantText, sessionExecutionState.pendingAssistantText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingStatusText, sessionExecutionState.pendingStatusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingStatusDetail, sessionExecutionState.pendingStatusDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingInputs, sessionExecutionState.pendingInputs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.activeTurnStartedAtMillis, sessionExecutionState.activeTurnStartedAtMillis)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds sessionId, isRunning, tool invocations, response blocks, the three texts and the
        // inputs in that order, giving 31 to each helper call.
        int combined = TextHelpers.combineHash(this.pendingInputs, HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(TextHelpers.combineHash(this.pendingResponseBlocks, TextHelpers.combineHash(this.pendingToolInvocations, StringBuilderUtil.combineBoolean(this.sessionId.hashCode() * 31, 31, this.isRunning), 31), 31), this.pendingAssistantText, 31), this.pendingStatusText, 31), this.pendingStatusDetail, 31), 31);
        Long startedAt = this.activeTurnStartedAtMillis;
        // A null start time adds nothing, which matches a hash of 0 for that field.
        if (startedAt == null) {
            return combined;
        }
        return startedAt.hashCode() + combined;
    }

    /**
     * The lists print through their own toString, so long pending lists make long output.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionExecutionState(sessionId=");
        sb.append(this.sessionId);
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", pendingToolInvocations=");
        sb.append(this.pendingToolInvocations);
        sb.append(", pendingResponseBlocks=");
        sb.append(this.pendingResponseBlocks);
        sb.append(", pendingAssistantText=");
        StringBuilderUtil.appendInterleaved(sb, this.pendingAssistantText, ", pendingStatusText=", this.pendingStatusText, ", pendingStatusDetail=");
        sb.append(this.pendingStatusDetail);
        sb.append(", pendingInputs=");
        sb.append(this.pendingInputs);
        sb.append(", activeTurnStartedAtMillis=");
        sb.append(this.activeTurnStartedAtMillis);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field except activeTurnStartedAtMillis is checked for null; the lists are stored as
     * given, not copied.
     */
    public SessionExecutionState(String sessionId, boolean isRunning, List pendingToolInvocations, List pendingResponseBlocks, String pendingAssistantText, String pendingStatusText, String pendingStatusDetail, List pendingInputs, Long activeTurnStartedAtMillis) {
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        Intrinsics.checkNotNullParameter("pendingToolInvocations", pendingToolInvocations);
        Intrinsics.checkNotNullParameter("pendingResponseBlocks", pendingResponseBlocks);
        Intrinsics.checkNotNullParameter("pendingAssistantText", pendingAssistantText);
        Intrinsics.checkNotNullParameter("pendingStatusText", pendingStatusText);
        Intrinsics.checkNotNullParameter("pendingStatusDetail", pendingStatusDetail);
        Intrinsics.checkNotNullParameter("pendingInputs", pendingInputs);
        this.sessionId = sessionId;
        this.isRunning = isRunning;
        this.pendingToolInvocations = pendingToolInvocations;
        this.pendingResponseBlocks = pendingResponseBlocks;
        this.pendingAssistantText = pendingAssistantText;
        this.pendingStatusText = pendingStatusText;
        this.pendingStatusDetail = pendingStatusDetail;
        this.pendingInputs = pendingInputs;
        this.activeTurnStartedAtMillis = activeTurnStartedAtMillis;
    }
}
