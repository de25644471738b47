// Stand-in for kotlin.Pair-like holder (under the invented name holders.ValueHolder): first and second.
package holders;

public class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
