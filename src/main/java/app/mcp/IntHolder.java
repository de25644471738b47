/*
 * Immutable holder for a single int set at construction.
 */
package app.mcp;

public final class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
