// Stand-in for androidx.compose.runtime's small objects (shortened name p0.p0_2): structuralEqualityPolicy (N), referentialEqualityPolicy (L) and Composer.Empty; static b is Recomposer.Companion.removeRunning(info).
package p0;

import java.util.Objects;

public final class p0_2 implements runtime.EmptyMarker {
    public static final p0_2 N = new p0_2(0);
    public static final p0_2 L = new p0_2(1);

    public final int kind;

    public p0_2(int kind) {
        this.kind = kind;
    }

    // SnapshotMutationPolicy.equivalent
    public boolean a(Object a, Object b) {
        return kind == 0 ? Objects.equals(a, b) : a == b;
    }

    @Override
    public String toString() {
        return kind == 0 ? "StructuralEqualityPolicy" : kind == 1 ? "ReferentialEqualityPolicy" : "Empty";
    }

    public static void b(Object info) {
        while (true) {
            Object current = n1_2.v.getValue();
            v0.b_2 set = (v0.b_2) current;
            if (!set.K.containsKey(info)) {
                return;
            }
            // The set here is only read as a whole: info's links are dropped and its neighbours joined.
            v0.a_2 links = (v0.a_2) set.K.get(info);
            w0.b_2 map = new w0.b_2(set.K);
            map.remove(info);
            if (links.a != w0.b_2.a) {
                v0.a_2 before = (v0.a_2) map.get(links.a);
                map.put(links.a, new v0.a_2(before.a, links.b));
            }
            if (links.b != w0.b_2.a) {
                v0.a_2 after = (v0.a_2) map.get(links.b);
                map.put(links.b, new v0.a_2(links.a, after.b));
            }
            Object first = set.I == info ? links.b : set.I;
            Object last = set.J == info ? links.a : set.J;
            if (n1_2.v.compareAndSet(current, new v0.b_2(first, last, map))) {
                return;
            }
        }
    }
}
