/*
 * Name and value of one environment variable, both checked non-null on construction, with value
 * equality over the pair.
 */
package app.agent;

import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class TermuxEnvironmentVariable {
    public final String name;
    public final String value;

    public TermuxEnvironmentVariable(String name, String value) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("value", value);
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermuxEnvironmentVariable)) {
            return false;
        }
        TermuxEnvironmentVariable termuxEnvironmentVariable = (TermuxEnvironmentVariable) obj;
        if (!Intrinsics.areEqual(this.name, termuxEnvironmentVariable.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, termuxEnvironmentVariable.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both fields are non-null, so no null guards are needed. For example, name hash 2 and
        // value hash 5 give 2 times 31 plus 5 = 67, while swapping them gives 5 times 31 plus 2 =
        // 157, so the order matters.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtil.concatToString("TermuxEnvironmentVariable(name=", this.name, ", value=", this.value, ")");
    }
}
