/*
 * Immutable setup state pairing a SetupStatus issue with a detail text and a flag for prior
 * configuration. copy swaps only that flag, isReady checks the issue, and equals and hashCode use
 * all three fields.
 */
package app.commands;

import hashing.HashUtil;

public final class SetupState {
    public final SetupStatus issue;
    public final String detail;
    public final boolean previouslyConfigured;

    public SetupState(SetupStatus setupStatus, String detail, boolean previouslyConfigured) {
        e9.k.e("issue", setupStatus);
        e9.k.e("detail", detail);
        this.issue = setupStatus;
        this.detail = detail;
        this.previouslyConfigured = previouslyConfigured;
    }

    /**
     * Keeps issue and detail from setupState and replaces only previouslyConfigured.
     */
    public static SetupState copy(SetupState setupState, boolean previouslyConfigured) {
        SetupStatus setupStatus = setupState.issue;
        String detail = setupState.detail;
        e9.k.e("issue", setupStatus);
        e9.k.e("detail", detail);
        return new SetupState(setupStatus, detail, previouslyConfigured);
    }

    public final boolean isReady() {
        // Reference comparison works because SetupStatus values are enum constants.
        return this.issue == SetupStatus.Ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        return this.issue == setupState.issue && e9.k.a(this.detail, setupState.detail) && this.previouslyConfigured == setupState.previouslyConfigured;
    }

    public final int hashCode() {
        // issue and detail are folded with multiplier 31, then Boolean.hashCode of the flag is
        // added.
        return Boolean.hashCode(this.previouslyConfigured) + HashUtil.addHash(this.issue.hashCode() * 31, this.detail, 31);
    }

    public final String toString() {
        return "TermuxSetupState(issue=" + this.issue + ", detail=" + this.detail + ", previouslyConfigured=" + this.previouslyConfigured + ")";
    }

    /**
     * Each set bit in mask replaces an argument: 1 gives SetupStatus.Ready, 2 an empty detail, 4
     * false. For example, mask 3 with any status and detail yields Ready and "", keeping the given
     * previouslyConfigured.
     */
    public SetupState(SetupStatus setupStatus, String detail, boolean previouslyConfigured, int mask) {
        this((mask & 1) != 0 ? SetupStatus.Ready : setupStatus, (mask & 2) != 0 ? "" : detail, (mask & 4) != 0 ? false : previouslyConfigured);
    }
}
