// Stand-in for androidx.compose.runtime's small objects (shortened name p0.p0_2): structuralEqualityPolicy (N), referentialEqualityPolicy (L) and Composer.Empty.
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
}
