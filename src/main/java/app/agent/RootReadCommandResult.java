/*
 * Records the outcome of running a command: exit code, standard output, standard error, a timeout
 * flag and a launch error. The constructor fills defaults from a bit mask. combinedOutput gathers
 * stdout, stderr and launchError, in that order, into one string. equals, hashCode and toString
 * cover all five fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import helpers.CollectionHelpersKt;
import java.util.ArrayList;

public final class RootReadCommandResult {

    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final boolean timedOut;
    public final String launchError;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public RootReadCommandResult(int exitCode, int defaultsMask, String stdout, String stderr, String launchError,
            boolean timedOut) {
        // Bit 1 is never tested, so exitCode is always taken as given. Bits 2, 4 and 0x10 blank
        // stdout, stderr and launchError, and bit 8 forces timedOut to false. For example, mask
        // 0x1E (30) with exit code 0 gives empty texts and no timeout.
        if ((defaultsMask & 2) != 0) {
            stdout = "";
        }
        if ((defaultsMask & 4) != 0) {
            stderr = "";
        }
        boolean resolvedTimedOut = (defaultsMask & 8) != 0 ? false : timedOut;
        String resolvedLaunchError = (defaultsMask & 0x10) != 0 ? "" : launchError;
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.timedOut = resolvedTimedOut;
        this.launchError = resolvedLaunchError;
    }

    public final String combinedOutput() {
        // The array order fixes the output order: stdout first, then stderr, then launchError.
        String[] parts = new String[3];
        String stderr = this.stderr;
        String launchError = this.launchError;
        parts[0] = stdout;
        parts[1] = stderr;
        parts[2] = launchError;
        Iterable texts = CollectionHelpersKt.listOfAll(parts);
        ArrayList lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (String text : (Iterable<String>) texts) {
            TextHelpers.addParsedLine(text, lines);
        }
        ArrayList filtered = new ArrayList<>();
        for (Object line : lines) {
            if (!m9.i_2.u0((String) line)) {
                filtered.add(line);
            }
        }
        // The kept lines are combined with "\n" as the separator argument.
        return p8.m_2.j0(filtered, "\n", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RootReadCommandResult)) {
            return false;
        }
        RootReadCommandResult other = (RootReadCommandResult) o;
        if (exitCode != other.exitCode) {
            return false;
        }
        if (!e9.k.a(stdout, other.stdout)) {
            return false;
        }
        if (!e9.k.a(stderr, other.stderr)) {
            return false;
        }
        if (timedOut != other.timedOut) {
            return false;
        }
        if (!e9.k.a(launchError, other.launchError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderUtil.addBooleanHash(
                HashUtil.addHash(HashUtil.addHash(Integer.hashCode(exitCode) * 31, stdout, 31), stderr, 31), 31,
                timedOut);
        // launchError.hashCode() is called directly. If bit 0x10 was not set, the caller must have
        // passed a non-null launchError for hashCode to work.
        return launchError.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("RootReadCommandResult(exitCode=").append(exitCode)
                .append(", stdout=").append(stdout).append(", stderr=").append(stderr).append(", timedOut=")
                .append(timedOut).append(", launchError="), launchError, ")");
    }
}
