/*
 * Value pair of a shell command and an optional result, with equality, hashing and text form
 * derived from both fields. AnimatedContentRenderer's variant 1 draws the command panel from it,
 * and the result panel only when result is non-null.
 */
package app.chat;

public final class ToolInvocationDetail {

    public final String command;

    public final String result;

    public ToolInvocationDetail(String command, String result) {
        // command passes through e9.k.e with its name before being stored. result is stored
        // without that step and may be null.
        e9.k.e("command", command);
        this.command = command;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolInvocationDetail)) {
            return false;
        }
        ToolInvocationDetail toolinvocationdetail = (ToolInvocationDetail) other;
        // Both fields are compared with e9.k.a, and the first mismatch returns false.
        if (!e9.k.a(this.command, toolinvocationdetail.command)) {
            return false;
        }
        if (!e9.k.a(this.result, toolinvocationdetail.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is command.hashCode() * 31 plus the result's hash, with 0 for a null result.
        // Command "a" (hash 97) with a null result gives 3007.
        int hashCode = this.command.hashCode() * 31;
        String str = this.result;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return p4.e_2.f("ToolInvocationDetail(command=", this.command, ", result=", this.result, ")");
    }
}
