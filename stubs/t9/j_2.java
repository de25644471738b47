// Stand-in for kotlin.jvm.internal.PropertyReference0Impl, a bound property reference (shortened name t9.j_2).
package t9;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class j_2 extends PropertyReference0Impl implements k9.c_2 {
    public final int kind;

    public j_2(Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
