// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (shortened name e9.p_2).
package e9;

import kotlin.jvm.internal.PropertyReference1Impl;

public class p_2 extends PropertyReference1Impl implements k9.KProperty {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
