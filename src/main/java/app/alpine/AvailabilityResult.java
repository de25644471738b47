/*
 * Holds a runtime environment, its RuntimeState and a message as one immutable value. isReady,
 * isAvailable and isEnabled all answer the same question, whether status is Ready. equals,
 * hashCode and toString are built from all three fields.
 */
package app.alpine;

import app.agent.ShellEnvironment;
import app.runtime.RuntimeState;

/** Whether a local runtime can run commands now, and why not. */
public final class AvailabilityResult {

    public final ShellEnvironment environment;
    public final RuntimeState status;
    public final String message;

    /**
     * Each argument is passed to e9.k.e with its parameter name before any field is set.
     */
    public AvailabilityResult(ShellEnvironment environment, RuntimeState status, String message) {
        e9.k.e("environment", environment);
        e9.k.e("status", status);
        e9.k.e("message", message);
        this.environment = environment;
        this.status = status;
        this.message = message;
    }

    public final boolean isReady() {
        return this.status == RuntimeState.Ready;
    }

    public final boolean isAvailable() {
        return isReady();
    }

    /** Whether the runtime can take package installs (the Alpine page's profile rows read it under this name). */
    public final boolean isEnabled() {
        return isReady();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailabilityResult)) {
            return false;
        }
        AvailabilityResult other = (AvailabilityResult) o;
        // Two results are equal only when all three fields match: environment and status by
        // reference, message by content.
        return environment == other.environment && status == other.status && message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier mix: for field hashes e, s and m the result is (e*31+s)*31+m,
        // with int overflow wrapping around.
        return (environment.hashCode() * 31 + status.hashCode()) * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "AlpineAvailability(environment=" + environment + ", status=" + status + ", message=" + message + ")";
    }
}
