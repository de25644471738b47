/*
 * Holds the record of one command run: its id, command text, working directory, start time and the
 * files that receive its stdout and stderr. It also has two volatile fields that other threads may
 * set while the run is going. Equality, hashing and the string form cover every field, the mutable
 * ones included.
 */
package app.alpine;

import hashing.HashUtil;

import app.text.StringBuilderUtil;

import java.io.File;

/** State of one command run in the Alpine runtime. */
public final class AlpineRun {

    public final String runId;
    public final String command;
    public final String workingDirectory;
    public final long startedAtMillis;
    public final File stdoutFile;
    public final File stderrFile;
    /**
     * Starts null and may be assigned later; it is volatile so a thread that cancels or inspects
     * the run reads the latest process.
     */
    public volatile Process process;
    public volatile boolean cancelled;

    public AlpineRun(String runId, String command, String workingDirectory, long startedAtMillis, File stdoutFile, File stderrFile) {
        e9.k.e("runId", runId);
        e9.k.e("command", command);
        e9.k.e("workingDirectory", workingDirectory);
        this.runId = runId;
        this.command = command;
        this.workingDirectory = workingDirectory;
        this.startedAtMillis = startedAtMillis;
        this.stdoutFile = stdoutFile;
        this.stderrFile = stderrFile;
        this.process = null;
        this.cancelled = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AlpineRun) {
                AlpineRun other = (AlpineRun) o;
                // stdoutFile and stderrFile are compared by calling equals on them directly, so
                // both must be non-null here. Because process and cancelled take part, a run no
                // longer equals an earlier copy of itself once either of them changes.
                if (e9.k.a(runId, other.runId) && e9.k.a(command, other.command)
                        && e9.k.a(workingDirectory, other.workingDirectory) && startedAtMillis == other.startedAtMillis
                        && stdoutFile.equals(other.stdoutFile) && stderrFile.equals(other.stderrFile)
                        && e9.k.a(process, other.process) && cancelled == other.cancelled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = StringBuilderUtil.c(HashUtil.c(HashUtil.c(runId.hashCode() * 31, command, 31), workingDirectory, 31), 31, startedAtMillis);
        int i = (stdoutFile.hashCode() + c) * 31;
        // A null process contributes 0; the hash changes once a process is assigned or cancelled
        // flips.
        int i1 = ((stderrFile.hashCode() + i) * 31 + (process == null ? 0 : process.hashCode())) * 31;
        return Boolean.hashCode(cancelled) + i1;
    }

    @Override
    public final String toString() {
        // Each field is read once into a local, so the volatile process and cancelled appear in
        // the text as one snapshot even if another thread changes them during the build.
        String runIdLocal = runId;
        String commandLocal = command;
        String workingDirectoryLocal = workingDirectory;
        long startedAtMillisLocal = startedAtMillis;
        File stdoutFileLocal = stdoutFile;
        File stderrFileLocal = stderrFile;
        Process processLocal = process;
        boolean cancelledLocal = cancelled;
        return StringBuilderUtil.i("AlpineRun(runId=", runIdLocal, ", command=", commandLocal, ", workingDirectory=").append(workingDirectoryLocal)
                .append(", startedAtMillis=").append(startedAtMillisLocal).append(", stdoutFile=").append(stdoutFileLocal).append(", stderrFile=")
                .append(stderrFileLocal).append(", process=").append(processLocal).append(", cancelled=").append(cancelledLocal).append(")").toString();
    }
}
