/*
 * Holds a shared atomic counter whose first value is 1.
 */
package app.commands;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestIds {
    public static final AtomicInteger counter = new AtomicInteger(1);
}
