/*
 * Immutable value of the Termux setup check, compared by all three fields. It counts as ready only
 * when the issue is SetupIssue.Ready, whatever the detail or flag hold.
 */
package app.termux;

import app.agent.SetupIssue;

/** Where the Termux setup stands: the setup issue, a line of detail, and whether it was set up before. */
public final class TermuxState {
    public final SetupIssue issue;
    public final String detail;
    public final boolean previouslyConfigured;

    public TermuxState(SetupIssue issue, String detail, boolean previouslyConfigured) {
        this.issue = issue;
        this.detail = detail;
        this.previouslyConfigured = previouslyConfigured;
    }

    public final boolean isReady() {
        return this.issue == SetupIssue.Ready;
    }

    /**
     * The issue is compared by identity, as enum constants are. The detail must not be null, since
     * equals is called on it.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TermuxState && this.issue == ((TermuxState) obj).issue
                && this.detail.equals(((TermuxState) obj).detail) && this.previouslyConfigured == ((TermuxState) obj).previouslyConfigured);
    }

    public final int hashCode() {
        // Mixes the fields in the order equals checks them with factor 31, so equal states hash
        // alike.
        return (this.issue.hashCode() * 31 + this.detail.hashCode()) * 31 + Boolean.hashCode(this.previouslyConfigured);
    }

    public final String toString() {
        return "TermuxState(issue=" + this.issue + ", detail=" + this.detail + ", previouslyConfigured=" + this.previouslyConfigured + ")";
    }
}
