/*
 * Immutable result value holding a command list, a success flag, an optional exit code, captured
 * output and a message, compared, hashed and printed field by field.
 */
package app.chat;

import java.util.List;

public final class LogcatDump {
    public final List command;
    public final boolean success;
    public final Integer exitCode;
    public final String output;
    public final String message;

    /**
     * command and message are each passed with their field name to e9.k.e before being stored;
     * exitCode and output get no such call.
     */
    public LogcatDump(List command, boolean success, Integer exitCode, String output, String message) {
        e9.k.e("command", command);
        e9.k.e("message", message);
        this.command = command;
        this.success = success;
        this.exitCode = exitCode;
        this.output = output;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogcatDump)) {
            return false;
        }
        LogcatDump logcatDump = (LogcatDump) other;
        if (!e9.k.a(this.command, logcatDump.command) || this.success != logcatDump.success || !e9.k.a(this.exitCode, logcatDump.exitCode) || !e9.k.a(this.output, logcatDump.output) || !e9.k.a(this.message, logcatDump.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = p4.e_2.d(this.command.hashCode() * 31, 31, this.success);
        // A null exitCode adds 0 before the running hash is multiplied by 31 and combined with
        // output; message's hash is then added last, with no further multiply.
        Integer code = this.exitCode;
        return this.message.hashCode() + a2.f0_2.c((hash + (code == null ? 0 : code.hashCode())) * 31, this.output, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LogcatDump(command=");
        builder.append(this.command);
        builder.append(", success=");
        builder.append(this.success);
        builder.append(", exitCode=");
        builder.append(this.exitCode);
        builder.append(", output=");
        builder.append(this.output);
        builder.append(", message=");
        return a2.f0_2.n(builder, this.message, ")");
    }
}
