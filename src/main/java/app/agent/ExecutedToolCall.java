/*
 * Immutable record of one tool call: its id, name, JSON arguments, raw output and the output shown
 * to the user. Equality compares all five strings in turn. hashCode mixes the same five fields, so
 * objects that are equal always hash alike. toString prints them under the label
 * ExecutedToolCallResult.
 */
package app.agent;

public final class ExecutedToolCall {
    public final String id;
    public final String name;
    public final String argumentsJson;
    public final String rawOutput;
    public final String visibleOutput;

    /**
     * Each argument is passed with its own name to e9.k.e before any field is set.
     */
    public ExecutedToolCall(String id, String name, String argumentsJson, String rawOutput, String visibleOutput) {
        e9.k.e("id", id);
        e9.k.e("name", name);
        e9.k.e("argumentsJson", argumentsJson);
        e9.k.e("rawOutput", rawOutput);
        e9.k.e("visibleOutput", visibleOutput);
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
        this.rawOutput = rawOutput;
        this.visibleOutput = visibleOutput;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRawOutput() {
        return this.rawOutput;
    }

    public final String getVisibleOutput() {
        return this.visibleOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutedToolCall)) {
            return false;
        }
        ExecutedToolCall executedToolCall = (ExecutedToolCall) other;
        if (!e9.k.a(this.id, executedToolCall.id)) {
            return false;
        }
        if (!e9.k.a(this.name, executedToolCall.name)) {
            return false;
        }
        if (!e9.k.a(this.argumentsJson, executedToolCall.argumentsJson)) {
            return false;
        }
        if (!e9.k.a(this.rawOutput, executedToolCall.rawOutput)) {
            return false;
        }
        if (!e9.k.a(this.visibleOutput, executedToolCall.visibleOutput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, feeds name, argumentsJson and rawOutput through
        // a2.f0_2.c with 31 in that order, then adds visibleOutput's hash. Any field added to
        // equals must be added here as well.
        return this.visibleOutput.hashCode() + a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(this.id.hashCode() * 31, this.name, 31), this.argumentsJson, 31), this.rawOutput, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbI = p4.e_2.i("ExecutedToolCallResult(id=", this.id, ", name=", this.name, ", argumentsJson=");
        p4.e_2.p(sbI, this.argumentsJson, ", rawOutput=", this.rawOutput, ", visibleOutput=");
        return a2.f0_2.n(sbI, this.visibleOutput, ")");
    }
}
