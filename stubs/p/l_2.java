// Stand-in for androidx.collection.LongObjectMapKt (shortened name p.l_2): a is the empty map emptyLongObjectMap() gives.
package p;

public final class l_2 {
    public static final v_2 a = new v_2();
}
