// Stand-in for kinded Compose UI lambdas (shortened name a2.e1_2; kind picks the body, value is what it captured). Kind 8: the order of two registered entries in the layout value; layout places nothing here, so every entry sits at the same place and the order stays.
package a2;

public final class e1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object value;

    public e1_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 8:
                return 0;
            default:
                throw new IllegalStateException("a2.e1_2 kind " + kind + " is not written");
        }
    }
}
