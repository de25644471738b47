/*
 * Holds one immutable snapshot of root setup: an issue state, a detail text, whether root is
 * available, the su path, a background launch flag and an update time. isReady and isRunning test
 * the issue against a single state each. Equality, hashing and text cover all six fields.
 */
package app.agent;

import hashing.HashUtil;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class RootSetupState {
    public final SetupIssue issue;
    public final String detail;
    public final boolean rootAvailable;
    public final String suPath;
    public final boolean didLaunchTermuxForBackground;
    public final long lastUpdatedMillis;

    /**
     * Each set bit of i swaps in a default: 1 gives issue Unknown, 2 gives detail "", 4 gives
     * rootAvailable false, 8 gives suPath "", and 32 gives lastUpdatedMillis 0. For example, i = 3
     * ignores the passed issue and detail. didLaunchTermuxForBackground is false whatever i holds,
     * since bit 16 is never read.
     */
    public RootSetupState(SetupIssue setupIssue, String str, boolean z, String str2, long j, int i) {
        this((i & 1) != 0 ? SetupIssue.Unknown : setupIssue, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? false : z, (i & 8) != 0 ? "" : str2, false, (i & 32) != 0 ? 0L : j);
    }

    public RootSetupState(SetupIssue setupIssue, String str, boolean z, String str2, boolean z2, long j) {
        Intrinsics.checkParameter("issue", setupIssue);
        Intrinsics.checkParameter("detail", str);
        Intrinsics.checkParameter("suPath", str2);
        this.issue = setupIssue;
        this.detail = str;
        this.rootAvailable = z;
        this.suPath = str2;
        this.didLaunchTermuxForBackground = z2;
        this.lastUpdatedMillis = j;
    }

    public final boolean isReady() {
        return this.issue == SetupIssue.Ready;
    }

    public final boolean isRunning() {
        return this.issue == SetupIssue.Running;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RootSetupState)) {
            return false;
        }
        RootSetupState rootSetupState = (RootSetupState) obj;
        return this.issue == rootSetupState.issue && Intrinsics.areEqual(this.detail, rootSetupState.detail) && this.rootAvailable == rootSetupState.rootAvailable && Intrinsics.areEqual(this.suPath, rootSetupState.suPath) && this.didLaunchTermuxForBackground == rootSetupState.didLaunchTermuxForBackground && this.lastUpdatedMillis == rootSetupState.lastUpdatedMillis;
    }

    public final int hashCode() {
        // The fields are folded in order with factor 31: issue, detail, rootAvailable, suPath,
        // then the launch flag. The hash of lastUpdatedMillis is added last, without a further
        // multiply.
        int hash = StringBuilderUtil.combineBoolean(HashUtil.combineString(StringBuilderUtil.combineBoolean(HashUtil.combineString(this.issue.hashCode() * 31, this.detail, 31), 31, this.rootAvailable), this.suPath, 31), 31, this.didLaunchTermuxForBackground);
        return Long.hashCode(this.lastUpdatedMillis) + hash;
    }

    public final String toString() {
        return "RootSetupState(issue=" + this.issue + ", detail=" + this.detail + ", rootAvailable=" + this.rootAvailable + ", suPath=" + this.suPath + ", didLaunchTermuxForBackground=" + this.didLaunchTermuxForBackground + ", lastUpdatedMillis=" + this.lastUpdatedMillis + ")";
    }
}
