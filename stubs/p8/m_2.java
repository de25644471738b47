// Stand-in for kotlin.collections.CollectionsKt, the collection extension functions (under the shortened name p8.m_2).
package p8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class m_2 {
    private m_2() {
    }

    /** asSequence */
    public static Sequence W(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** chunked, in chunks of at most 999 (SQLite's limit of bound arguments in one statement) */
    public static <T> List<List<T>> X(Iterable<T> iterable) {
        return CollectionsKt.chunked(iterable, 999);
    }

    /** distinct */
    public static List Z(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List a0(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first */
    public static Object d0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T f0(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object g0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with limit -1 and truncated "..."; mask bits 1, 2, 4, 32 take the defaults of separator, prefix, postfix, transform */
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object k0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object l0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull */
    public static Comparable m0(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    /** minOrNull */
    public static Comparable n0(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** plus(elements) */
    public static ArrayList o0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static ArrayList p0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** sorted */
    public static List r0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static List s0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List t0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast */
    public static List u0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList */
    public static <T> List<T> w0(Iterable<T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList x0(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    /** toSet */
    public static Set z0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
