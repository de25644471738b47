// Stand-in for a shortened grab-bag class ha.d_2: kotlin.collections.CollectionsKt members (listOf, lastIndex, overflow throws, list builders).
package ha;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    /** listOf(vararg elements). */
    public static List E(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List D(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** lastIndex. */
    public static int A(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow. */
    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow. */
    public static void P() {
        CollectionsKt.throwCountOverflow();
    }

    /** createListBuilder(). */
    public static q8.b_2 s() {
        return new q8.b_2();
    }

    /** build() of a list builder. */
    public static List k(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }
}
