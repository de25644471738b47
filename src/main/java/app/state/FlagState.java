/*
 * Pairs a Flag with a name and a FlagOptions that is always DEFAULT.
 */
package app.state;

import hashing.HashUtil;

public final class FlagState {
    public final Flag flag;
    public final String name;
    public final FlagOptions options;

    public FlagState(Flag flag, String name) {
        this.flag = flag;
        this.name = name;
        // The only constructor sets DEFAULT, so options is the same in every instance.
        this.options = FlagOptions.DEFAULT;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagState)) return false;
        FlagState other = (FlagState) o;
        // flag is compared by reference, which matches Flag's identity equals.
        return this.flag == other.flag && this.name.equals(other.name) && this.options.equals(other.options);
    }

    @Override
    public final int hashCode() {
        // Flag inherits Object.hashCode, so this is an identity hash, consistent with the
        // reference check in equals.
        int hash = this.flag.hashCode();
        int result = HashUtil.addHash(hash * 31, this.name, 31);
        // getClass() throws NullPointerException when options is null.
        this.options.getClass();
        // the options value contributes a fixed hash
        return result + 433141802;
    }
}
