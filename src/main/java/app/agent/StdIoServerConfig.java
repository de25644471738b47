/*
 * Configuration for a server run as a local process over standard input and output: a command, its
 * arguments, a working directory, an environment list and an optional runtime environment. The
 * transport is fixed to TransportType.StdIo, and equality and hashing cover all five settings.
 */
package app.agent;

import java.util.List;

import checks.Checks;
import hashing.HashUtil;

public final class StdIoServerConfig implements ServerTransportConfig {
    public final String command;
    public final List arguments;
    public final String workingDirectory;
    public final List environment;
    public final ShellEnvironment runtimeEnvironment;
    public final TransportType transport;

    public StdIoServerConfig(String command, List arguments, String workingDirectory, List environment,
            ShellEnvironment runtimeEnvironment) {
        // command, arguments, workingDirectory and environment must be non-null;
        // runtimeEnvironment alone may be null.
        Checks.checkNotNullParameter("command", command);
        Checks.checkNotNullParameter("arguments", arguments);
        Checks.checkNotNullParameter("workingDirectory", workingDirectory);
        Checks.checkNotNullParameter("environment", environment);
        this.command = command;
        this.arguments = arguments;
        this.workingDirectory = workingDirectory;
        this.environment = environment;
        this.runtimeEnvironment = runtimeEnvironment;
        // Set here rather than taken as a parameter, so every instance reports StdIo through
        // getTransport.
        this.transport = TransportType.StdIo;
    }

    @Override
    public final TransportType getTransport() {
        return transport;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StdIoServerConfig)) {
            return false;
        }
        StdIoServerConfig other = (StdIoServerConfig) o;
        if (!Checks.areEqual(command, other.command)) {
            return false;
        }
        if (!Checks.areEqual(arguments, other.arguments)) {
            return false;
        }
        if (!Checks.areEqual(workingDirectory, other.workingDirectory)) {
            return false;
        }
        if (!Checks.areEqual(environment, other.environment)) {
            return false;
        }
        // runtimeEnvironment is compared by reference with ==, so it matches only the same
        // instance or both null, unlike the other fields.
        return runtimeEnvironment == other.runtimeEnvironment;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.command.hashCode() * 31;
        // The command hash times 31 is folded with the arguments and then with workingDirectory,
        // each with multiplier 31.
        int hash = HashUtil.combineString(TextHelpers.combineHash(arguments, iHashCode, 31), this.workingDirectory, 31);
        int hash1 = TextHelpers.combineHash(environment, hash, 31);
        ShellEnvironment runtimeEnvironment = this.runtimeEnvironment;
        // A null runtimeEnvironment adds 0, which matches the null case that the == comparison in
        // equals allows.
        return hash1 + (runtimeEnvironment == null ? 0 : runtimeEnvironment.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "StdIo(" rather than the class name.
        return "StdIo(command=" + command + ", arguments=" + arguments + ", workingDirectory=" + workingDirectory
                + ", environment=" + environment + ", runtimeEnvironment=" + runtimeEnvironment + ")";
    }
}
