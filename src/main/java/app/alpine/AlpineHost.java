package app.alpine;

import hashing.HashUtil;

import app.agent.ShellEnvironment;

/** Host-specific services for running commands. */
public interface AlpineHost {

    ShellEnvironment getId();

    String homeDirectory();

    String workspaceDirectory();

    Object runWithTimeout(String command, String workingDirectory, long timeoutMs, v8.c_2 $completion);

    Object runWithLock(String command, d9.e_2 onOwnerDied, v8.c_2 $completion);

    Object stopRun(String runId, StopContinuation $completion);

    Object readFile(String columnName, int n, v8.c_2 $completion);

    Object prepareRuntime(String runId, v8.c_2 $completion);

    /** Expands a leading {@code ~} to the home directory. */
    default String resolvePath(String command) {
        e9.k.e("path", command);
        // Only an exact "~" and paths passing the "~/" check are rewritten; all others, such as
        // "~user", come back unchanged.
        if (command.equals("~")) {
            return this.homeDirectory();
        }
        return m9.p_2.f0(command, "~/", false) ? HashUtil.i(this.homeDirectory(), m9.i_2.A0(command, "~")) : command;
    }
}
