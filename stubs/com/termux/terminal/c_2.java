// Stand-in for Termux's com.termux.terminal.TerminalSession (shortened name c_2): a shell session whose input goes to the started process.
package com.termux.terminal;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public final String executable;
    public final String workingDirectory;
    public final String[] arguments;
    public final String[] environment;
    /** The session's client (TerminalSessionClient). */
    public final Object client;
    /** Everything written to the session, in order. */
    public final StringBuilder written = new StringBuilder();
    public Process process;

    public c_2(String executable, String workingDirectory, String[] arguments, String[] environment, Object client) {
        this.executable = executable;
        this.workingDirectory = workingDirectory;
        this.arguments = arguments;
        this.environment = environment;
        this.client = client;
        // A session starts its shell where the executable is there; this machine may lack it.
        if (executable != null && new File(executable).canExecute()) {
            try {
                String[] argv = arguments != null && arguments.length > 0 ? arguments.clone() : new String[]{executable};
                argv[0] = executable;
                ProcessBuilder builder = new ProcessBuilder(argv).redirectErrorStream(true);
                if (workingDirectory != null && new File(workingDirectory).isDirectory()) {
                    builder.directory(new File(workingDirectory));
                }
                if (environment != null) {
                    for (String entry : environment) {
                        int eq = entry.indexOf('=');
                        if (eq > 0) {
                            builder.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
                        }
                    }
                }
                this.process = builder.start();
            } catch (IOException e) {
                this.process = null;
            }
        }
    }

    /** write(String): sends text to the shell. */
    public final void e(String text) {
        written.append(text);
        Process p = process;
        if (p != null && p.isAlive()) {
            try {
                OutputStream out = p.getOutputStream();
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }

    /** finishIfRunning(): ends the shell. */
    public final void a() {
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }
}
