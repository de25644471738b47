/*
 * Holds one environment variable as a required name and a possibly null value. Equality, hashing
 * and the string form all use both fields.
 */
package app.agent;

import app.text.StringBuilderUtil;

public final class AlpineEnvironmentVariable {
    public final String name;
    public final String value;

    public AlpineEnvironmentVariable(String name, String value) {
        e9.k.e("name", name);
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlpineEnvironmentVariable)) {
            return false;
        }
        AlpineEnvironmentVariable alpineEnvironmentVariable = (AlpineEnvironmentVariable) other;
        return e9.k.a(this.name, alpineEnvironmentVariable.name) && e9.k.a(this.value, alpineEnvironmentVariable.value);
    }

    @Override
    public final int hashCode() {
        // A null value adds 0, and the name's hash is multiplied by 31 first. For example, name
        // "A" with a null value gives 65 * 31 = 2015. The name is dereferenced directly, so a null
        // name would throw here.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("AlpineEnvironmentVariable(name=", this.name, ", value=", this.value, ")");
    }
}
