// Stand-in for kotlin.Unit (under the name o8.Unit, with INSTANCE also read as a).
package o8;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
