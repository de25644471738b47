/*
 * Holds a LocalValueHolder whose default supplier is UuidSupplier.ALTERNATE_CONSTANTS_DEFAULT, and
 * that supplier's invoke returns null.
 */
package app.launcher;

import compose.LocalValueHolder;

public abstract class AlternateConstantsHolder {
    public static final LocalValueHolder value;
    static {
        LocalValueHolder lVal = new LocalValueHolder(UuidSupplier.ALTERNATE_CONSTANTS_DEFAULT);
        value = lVal;
    }
}
