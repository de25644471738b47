/*
 * Two sentinel instances, SET and UNSET, compared only by identity.
 */
package app.state;

public final class Flag {
    public static final Flag SET = new Flag();
    public static final Flag UNSET = new Flag();

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }
}
