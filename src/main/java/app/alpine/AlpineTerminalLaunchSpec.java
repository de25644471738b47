/*
 * Describes how to start a terminal: the executable, its argument and environment string arrays,
 * and an optional working directory. The arrays are stored as given, not copied, so a caller that
 * edits them afterwards changes this spec too.
 */
package app.alpine;

import app.text.StringBuilderUtil;

import java.util.Arrays;

public final class AlpineTerminalLaunchSpec {

    public final String executable;
    public final String[] arguments;
    public final String[] environment;
    public final String workingDirectory;

    public AlpineTerminalLaunchSpec(String executable, String[] arguments, String[] environment, String workingDirectory) {
        e9.k.e("executable", executable);
        e9.k.e("arguments", arguments);
        e9.k.e("environment", environment);
        this.executable = executable;
        this.arguments = arguments;
        this.environment = environment;
        this.workingDirectory = workingDirectory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlpineTerminalLaunchSpec)) {
            return false;
        }
        AlpineTerminalLaunchSpec other = (AlpineTerminalLaunchSpec) o;
        if (!e9.k.a(executable, other.executable)) {
            return false;
        }
        if (!e9.k.a(arguments, other.arguments)) {
            return false;
        }
        if (!e9.k.a(environment, other.environment)) {
            return false;
        }
        if (!e9.k.a(workingDirectory, other.workingDirectory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes array contents, so two specs holding equal elements in separate
        // arrays get the same hash. A null workingDirectory adds 0, and an empty array hashes to
        // 1.
        int i = ((executable.hashCode() * 31 + Arrays.hashCode(arguments)) * 31 + Arrays.hashCode(environment)) * 31;
        return (workingDirectory == null ? 0 : workingDirectory.hashCode()) + i;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements, for example [ls, -la], where appending the array
        // itself would print only its type and identity hash.
        String argumentsText = Arrays.toString(arguments);
        String environmentText = Arrays.toString(environment);
        return StringBuilderUtil.i("AlpineTerminalLaunchSpec(executable=", executable, ", arguments=", argumentsText, ", environment=").append(environmentText)
                .append(", workingDirectory=").append(workingDirectory).append(")").toString();
    }
}
