package app.agent;

/** Where the Agent Mode authorization (Shizuku or root) stands: the setup issue and a line of detail. */
public final class AgentAuthorizationState {
    public final SetupIssue issue;
    public final String detail;

    public AgentAuthorizationState(SetupIssue issue, String detail) {
        this.issue = issue;
        this.detail = detail;
    }

    public final boolean isReady() {
        return this.issue == SetupIssue.Ready;
    }

    /** Authorized once the setup is ready. */
    public final boolean isAuthorized() {
        return isReady();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AgentAuthorizationState && this.issue == ((AgentAuthorizationState) obj).issue
                && this.detail.equals(((AgentAuthorizationState) obj).detail));
    }

    public final int hashCode() {
        return this.issue.hashCode() * 31 + this.detail.hashCode();
    }

    public final String toString() {
        return "AgentAuthorizationState(issue=" + this.issue + ", detail=" + this.detail + ")";
    }
}
