/*
 * Declares one accessor that returns an object's flag bits as an int.
 */
package app.collect;

public interface BitFlagged {
    int getBits();
}
