/*
 * Mutable holder for one tool call assembled piece by piece. id and name are reassignable strings
 * that start empty, while arguments is a single final StringBuilder extended in place. equals,
 * hashCode and toString use all three fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

public final class MutableToolCallAccumulator {

    public String name = "";

    /**
     * StringBuilder does not override hashCode, so hashCode below takes this builder's identity
     * hash rather than its text, and appending never changes it.
     */
    public final StringBuilder arguments = new StringBuilder();

    public String id = "";

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableToolCallAccumulator)) {
            return false;
        }
        MutableToolCallAccumulator mutableToolCallAccumulator = (MutableToolCallAccumulator) obj;
        if (!e9.k.a(this.id, mutableToolCallAccumulator.id)) {
            return false;
        }
        if (!e9.k.a(this.name, mutableToolCallAccumulator.name)) {
            return false;
        }
        if (!e9.k.a(this.arguments, mutableToolCallAccumulator.arguments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.arguments.hashCode()
                + HashUtil.mixHash(this.id.hashCode() * 31, this.name, 31);
    }

    public final String toString() {
        StringBuilder sb =
                StringBuilderUtil.startBuilder(
                        "MutableToolCallAccumulator(id=", this.id, ", name=", this.name, ", arguments=");
        // The (Object) cast selects append(Object), which writes the builder's current text
        // through its toString.
        sb.append((Object) this.arguments);
        sb.append(")");
        return sb.toString();
    }
}
