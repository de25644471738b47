// Stand-in for small compiler helpers (shortened name s.f_2): a is the data-class hash step, b rethrows a throwable as it is.
package s;

public final class f_2 {
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static RuntimeException b(Object throwable) {
        throw f_2.<RuntimeException>sneaky((Throwable) throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
