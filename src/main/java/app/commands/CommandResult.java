/*
 * Immutable record of one command run: its stdout and stderr text, exit code, a separate err code
 * and an error message. equals, hashCode and toString each use all five fields, so two results are
 * equal only when every field matches.
 */
package app.commands;

import app.hash.IntHashUtil;
import app.text.StringBuilderUtil;
import hashing.HashUtil;

public final class CommandResult {
    public final String stdout;
    public final String stderr;
    public final int exitCode;
    public final int err;
    public final String errmsg;

    public CommandResult(int exitCode, int err, String stdout, String stderr, String errmsg) {
        this.stdout = stdout;
        this.stderr = stderr;
        this.exitCode = exitCode;
        this.err = err;
        this.errmsg = errmsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResult)) {
            return false;
        }
        CommandResult commandResult = (CommandResult) obj;
        // Strings are compared through e9.k.a, while the two int codes are compared with ==.
        return e9.k.a(this.stdout, commandResult.stdout) && e9.k.a(this.stderr, commandResult.stderr) && this.exitCode == commandResult.exitCode && this.err == commandResult.err && e9.k.a(this.errmsg, commandResult.errmsg);
    }

    public final int hashCode() {
        // Folds the fields in the order stdout, stderr, exitCode, err, errmsg with multiplier 31.
        // stdout and errmsg have hashCode called on them directly, so hashing needs both to be
        // non-null.
        return this.errmsg.hashCode() + IntHashUtil.addHash(this.err, IntHashUtil.addHash(this.exitCode, HashUtil.addHash(this.stdout.hashCode() * 31, this.stderr, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderUtil.startBuilder("TermuxCommandResult(stdout=", this.stdout, ", stderr=", this.stderr, ", exitCode=");
        sb.append(this.exitCode);
        sb.append(", err=");
        sb.append(this.err);
        sb.append(", errmsg=");
        return HashUtil.finish(sb, this.errmsg, ")");
    }
}
