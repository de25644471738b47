/*
 * Adapts the Termux app to AlpineHost by reporting the Termux environment and fixed Termux home
 * and workspace paths. Each operation becomes a command object bound to the shared CommandBridge.
 * Every call returns the result of o9.d0_2.D given the IO dispatcher, that command and the
 * caller's continuation, so the outcomes come from the command classes.
 */
package app.alpine;

import app.agent.ShellEnvironment;

import app.commands.BridgeCommand;
import app.commands.CommandBridge;
import app.commands.CommandRunner;
import app.commands.WorkspaceCommand;

import app.rootsetup.ReadFileCommand;

/**
 * Termux host adapter for Alpine runtime operations.
 *
 * <p>Every operation runs on the IO dispatcher.</p>
 */
public final class TermuxAlpineHost implements AlpineHost {

    public final CommandBridge bridge;
    public final ShellEnvironment id;
    public final String homeDir;
    public final String workspaceDir;

    public TermuxAlpineHost(CommandBridge bridge) {
        this.bridge = bridge;
        this.id = ShellEnvironment.Termux;
        // Both paths are fixed strings inside Termux's private data directory; the workspace is
        // the .aether/workspace folder under the home directory.
        this.homeDir = "/data/data/com.termux/files/home";
        this.workspaceDir = "/data/data/com.termux/files/home/.aether/workspace";
    }

    @Override
    public ShellEnvironment getId() {
        return this.id;
    }

    @Override
    public String homeDirectory() {
        return this.homeDir;
    }

    @Override
    public String workspaceDirectory() {
        return this.workspaceDir;
    }

    @Override
    public Object runWithTimeout(String command, String workingDirectory, long timeoutMs, kotlin.coroutines.Continuation $completion) {
        // WorkspaceCommand takes the working directory before the command, the reverse of this
        // method's parameter order.
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new WorkspaceCommand(this.bridge, workingDirectory, command, timeoutMs, null), $completion);
    }

    @Override
    public Object runWithLock(String command, kotlin.jvm.functions.Function2 onOwnerDied, kotlin.coroutines.Continuation $completion) {
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new CommandRunner(this.bridge, onOwnerDied, command, null), $completion);
    }

    @Override
    public Object stopRun(String runId, kotlin.coroutines.Continuation $completion) {
        // stopRun and prepareRuntime both build a BridgeCommand with the same bridge and run id;
        // the only difference is the leading 0 here or 1 there.
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new BridgeCommand(0, this.bridge, runId, null), $completion);
    }

    @Override
    public Object readFile(String columnName, int n, kotlin.coroutines.Continuation $completion) {
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new ReadFileCommand(this.bridge, columnName, null, 28), $completion);
    }

    @Override
    public Object prepareRuntime(String runId, kotlin.coroutines.Continuation $completion) {
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new BridgeCommand(1, this.bridge, runId, null), $completion);
    }
}
