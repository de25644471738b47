/*
 * A single shared String function: j returns true exactly when m9.i_2.u0 returns false for the
 * argument. The constructor arguments name the referenced isNotBlank function and its signature.
 */
package app.agent;

public final class NotBlankPredicate extends e9.i_2 implements d9.c_2 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, m9.i_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object j(Object p0) {
        // An argument that is not a String fails this cast with a ClassCastException.
        String p02 = (String) p0;
        e9.k.e("p0", p02);
        return Boolean.valueOf(!m9.i_2.u0(p02));
    }

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
