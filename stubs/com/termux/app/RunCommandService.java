// Stand-in for Termux's command service (com.termux.app.RunCommandService): runs a command with this machine's /bin/sh, Termux's files folder mapped to a local folder.
package com.termux.app;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class RunCommandService {
    /** Termux's files folder, as the app names it. */
    public static final String TERMUX_FILES = "/data/data/com.termux/files";

    /** Where Termux's files folder lives on this machine; a test may set it. */
    public static volatile File filesRoot = new File(System.getProperty("java.io.tmpdir"), "termux-files");

    /** Whether Termux is installed and grants the app its RUN_COMMAND permission; a test may set them. */
    public static volatile boolean installed = true;
    public static volatile boolean permissionGranted = true;

    private RunCommandService() {
    }

    /** A Termux path on this machine. */
    public static String hostPath(String termuxPath) {
        if (termuxPath != null && termuxPath.startsWith(TERMUX_FILES)) {
            return filesRoot.getPath() + termuxPath.substring(TERMUX_FILES.length());
        }
        return termuxPath;
    }

    /** Starts {@code executable arguments...} in {@code workdir}; Termux's shells run as /bin/sh. */
    public static Execution execute(String executable, String[] arguments, String workdir) throws IOException {
        if (!installed) {
            throw new IOException("Termux is not installed.");
        }
        if (!permissionGranted) {
            throw new SecurityException("Permission Denial: com.termux.permission.RUN_COMMAND not granted.");
        }
        String[] argv = new String[arguments.length + 1];
        argv[0] = executable.endsWith("/bash") || executable.endsWith("/sh") ? "/bin/sh" : hostPath(executable);
        for (int i = 0; i < arguments.length; i++) {
            // Termux's paths in a script name this machine's folder.
            argv[i + 1] = arguments[i].replace(TERMUX_FILES, filesRoot.getPath());
        }
        File home = new File(hostPath(TERMUX_FILES + "/home"));
        home.mkdirs();
        File dir = new File(hostPath(workdir));
        ProcessBuilder builder = new ProcessBuilder(argv).directory(dir.isDirectory() ? dir : home);
        builder.environment().put("HOME", home.getPath());
        builder.environment().put("PREFIX", hostPath(TERMUX_FILES + "/usr"));
        return new Execution(builder.start());
    }

    /** One running command: its output is collected as it comes. */
    public static final class Execution {
        public final Process process;
        private final ByteArrayOutputStream stdout = new ByteArrayOutputStream();
        private final ByteArrayOutputStream stderr = new ByteArrayOutputStream();
        private final Thread outReader;
        private final Thread errReader;

        Execution(Process process) {
            this.process = process;
            try {
                process.getOutputStream().close();
            } catch (IOException ignored) {
            }
            this.outReader = pump(process.getInputStream(), stdout);
            this.errReader = pump(process.getErrorStream(), stderr);
        }

        private static Thread pump(InputStream in, ByteArrayOutputStream out) {
            Thread t = new Thread(() -> {
                byte[] buf = new byte[8192];
                try {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        synchronized (out) {
                            out.write(buf, 0, n);
                        }
                    }
                } catch (IOException ignored) {
                }
            }, "termux-stand-in-output");
            t.setDaemon(true);
            t.start();
            return t;
        }

        /** Waits up to timeoutMs; true when the command ended. */
        public boolean waitFor(long timeoutMs) throws InterruptedException {
            boolean done = process.waitFor(timeoutMs, TimeUnit.MILLISECONDS);
            if (done) {
                outReader.join(1000);
                errReader.join(1000);
            }
            return done;
        }

        public boolean isRunning() {
            return process.isAlive() || outReader.isAlive() || errReader.isAlive();
        }

        public int exitCode() {
            return process.exitValue();
        }

        public String stdout() {
            synchronized (stdout) {
                return new String(stdout.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        public String stderr() {
            synchronized (stderr) {
                return new String(stderr.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        /** Kills the command and what it started (the shell first, so it runs no further line). */
        public void kill() {
            java.util.List<ProcessHandle> started = process.descendants().collect(java.util.stream.Collectors.toList());
            process.destroyForcibly();
            started.forEach(ProcessHandle::destroyForcibly);
        }
    }
}
