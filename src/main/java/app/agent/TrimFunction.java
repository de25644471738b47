/*
 * A single shared String function: j passes the argument through m9.i_2.M0 and returns its
 * toString. The constructor arguments name the referenced trim function and its signature.
 */
package app.agent;

public final class TrimFunction extends e9.i_2 implements d9.c_2 {
    public static final TrimFunction INSTANCE = new TrimFunction(1, m9.i_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object j(Object p0) {
        // An argument that is not a String fails this cast with a ClassCastException.
        String p02 = (String) p0;
        e9.k.e("p0", p02);
        return m9.i_2.M0(p02).toString();
    }

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
