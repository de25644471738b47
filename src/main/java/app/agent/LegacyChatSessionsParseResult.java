/*
 * Pairs a list of sessions with a flag saying whether they were recovered from corrupt data. The
 * class is an immutable value with equality, hash and text built from both fields.
 */
package app.agent;

import java.util.List;

import checks.Checks;

public final class LegacyChatSessionsParseResult {
    public final List sessions;
    public final boolean recoveredFromCorruption;

    public LegacyChatSessionsParseResult(List sessions, boolean recoveredFromCorruption) {
        // sessions must be non-null; the flag defaults to no state of its own, so the caller
        // decides it.
        Checks.checkNotNullParameter("sessions", sessions);
        this.sessions = sessions;
        this.recoveredFromCorruption = recoveredFromCorruption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegacyChatSessionsParseResult)) {
            return false;
        }
        LegacyChatSessionsParseResult other = (LegacyChatSessionsParseResult) o;
        return Checks.areEqual(this.sessions, other.sessions)
                && this.recoveredFromCorruption == other.recoveredFromCorruption;
    }

    @Override
    public final int hashCode() {
        // The sessions hash is multiplied by 31 and the flag's Boolean.hashCode is added, so equal
        // lists with different flags hash differently.
        int iHashCode = this.sessions.hashCode() * 31;
        return Boolean.hashCode(this.recoveredFromCorruption) + iHashCode;
    }

    @Override
    public final String toString() {
        return "LegacyChatSessionsParseResult(sessions=" + this.sessions + ", recoveredFromCorruption="
                + this.recoveredFromCorruption + ")";
    }
}
