/*
 * Holds a LocalValueHolder whose default supplier is UuidSupplier.CONSTANTS_DEFAULT, which returns
 * null.
 */
package app.launcher;

import compose.LocalValueHolder;

public abstract class ConstantsHolder {
    public static final LocalValueHolder value;
    static {
        LocalValueHolder lVal = new LocalValueHolder(UuidSupplier.CONSTANTS_DEFAULT);
        value = lVal;
    }
}
