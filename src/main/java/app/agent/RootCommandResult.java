/*
 * Immutable outcome of a root command: exit code, stdout, stderr, a timeout flag and a launch
 * error, with value equality over all five. The constructor lets a bitmask replace chosen fields
 * with empty text or false. combinedOutput merges the three text fields into one string.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Iterator;

public final class RootCommandResult {
    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final boolean timedOut;
    public final String launchError;

    // Bits 2, 4, 8 and 16 of mask replace stdout, stderr, timedOut and launchError with their defaults.
    public RootCommandResult(int exitCode, int mask, String out, String err, String error, boolean timeout) {
        // Bit 1 and bits above 16 are not read, and exitCode is never masked. For example, mask 6
        // empties stdout and stderr but keeps the given timeout and error.
        String stdout = (mask & 2) != 0 ? "" : out;
        String stderr = (mask & 4) != 0 ? "" : err;
        boolean timedOut = (mask & 8) != 0 ? false : timeout;
        String launchError = (mask & 16) != 0 ? "" : error;
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.timedOut = timedOut;
        this.launchError = launchError;
    }

    /**
     * Gathers stdout, stderr and launchError in that order and passes each through
     * TextHelpers.appendParts into one list. It keeps only the entries for which m9.i_2.u0 returns
     * false, then gives the kept list and "\n" to p8.m_2.j0.
     */
    public final String combinedOutput() {
        Iterable lines = ha.d_2.E(new String[]{this.stdout, this.stderr, this.launchError});
        // collectionSizeOrDefault yields the size of lines when it is a Collection and 10
        // otherwise; the value only sets the starting capacity.
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String str : (Iterable<String>) lines) {
            TextHelpers.appendParts(str, result);
        }
        ArrayList split = new ArrayList();
        Iterator iterator = result.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Object line = next;
                if (!m9.i_2.u0((String) line)) {
                    split.add(next);
                }
            } else {
                return p8.m_2.j0(split, "\n", null, null, null, 62);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootCommandResult)) {
            return false;
        }
        RootCommandResult rootCommandResult = (RootCommandResult) other;
        // Fields are compared in declaration order, the Strings through e9.k.a, and the first
        // mismatch returns false.
        if (this.exitCode != rootCommandResult.exitCode) {
            return false;
        }
        if (!e9.k.a(this.stdout, rootCommandResult.stdout)) {
            return false;
        }
        if (!e9.k.a(this.stderr, rootCommandResult.stderr)) {
            return false;
        }
        if (this.timedOut != rootCommandResult.timedOut) {
            return false;
        }
        if (!e9.k.a(this.launchError, rootCommandResult.launchError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // exitCode's hash is scaled by 31 and mixed with stdout, stderr and timedOut through the
        // helpers, and launchError's hash is added last. So every field that equals compares feeds
        // the result.
        int hash = Integer.hashCode(this.exitCode);
        return this.launchError.hashCode() + app.text.StringBuilderUtil.hashFlag(hashing.HashUtil.hashString(hashing.HashUtil.hashString(hash * 31, this.stdout, 31), this.stderr, 31), 31, this.timedOut);
    }

    @Override
    public String toString() {
        // Produces RootCommandResult(exitCode=..., stdout=..., stderr=..., timedOut=...,
        // launchError=...).
        return hashing.HashUtil.appendAndClose(new StringBuilder("RootCommandResult(exitCode=").append(this.exitCode).append(", stdout=").append(this.stdout)
                .append(", stderr=").append(this.stderr).append(", timedOut=").append(this.timedOut).append(", launchError="), this.launchError, ")");
    }
}
