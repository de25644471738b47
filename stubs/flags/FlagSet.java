// Stand-in for com.vladsch.flexmark.util.misc.BitFieldSet (invented name flags.FlagSet): a set of enum flags kept as bits.
package flags;

public final class FlagSet {
    public long bits;

    public static FlagSet noneOf(Class<? extends Enum<?>> type) {
        return new FlagSet();
    }

    public void addBits(int mask) {
        bits |= mask;
    }

    public void setBits(int mask) {
        bits = mask;
    }

    public int toBits() {
        return (int) bits;
    }
}
