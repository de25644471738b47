/*
 * Defines what a host must provide to run commands: an identity, home and workspace paths, and
 * suspend-style operations that each take a Kotlin continuation and return an Object. Two default
 * methods build on these: execute hands the arguments straight to a tool action, and resolvePath
 * rewrites home-relative paths.
 */
package app.alpine;

import hashing.HashUtil;

import app.agent.ShellEnvironment;

/** Host-specific services for running commands. */
public interface AlpineHost {

    ShellEnvironment getId();

    String homeDirectory();

    String workspaceDirectory();

    Object runWithTimeout(String command, String workingDirectory, long timeoutMs, kotlin.coroutines.Continuation $completion);

    Object runWithLock(String command, kotlin.jvm.functions.Function2 onOwnerDied, kotlin.coroutines.Continuation $completion);

    Object stopRun(String runId, kotlin.coroutines.Continuation $completion);

    Object readFile(String columnName, int n, kotlin.coroutines.Continuation $completion);

    Object prepareRuntime(String runId, kotlin.coroutines.Continuation $completion);

    /** Runs a tool's action on this host's arguments. */
    default Object execute(String arguments, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation $completion) {
        return action.invoke(arguments, $completion);
    }

    /** Expands a leading {@code ~} to the home directory. */
    default String resolvePath(String command) {
        e9.k.e("path", command);
        if (command.equals("~")) {
            return this.homeDirectory();
        }
        // Exactly "~" returns the home directory, and a value beginning "~/" is rebuilt from
        // homeDirectory() and the command. Values such as "~user" or "docs/a" fail both tests and
        // come back unchanged.
        return kotlin.text.StringsKt.startsWith(command, "~/", false) ? HashUtil.i(this.homeDirectory(), m9.i_2.A0(command, "~")) : command;
    }
}
