/*
 * Provides one shared c_2 instance, TRIM, which takes a String, applies m9.i_2.M0 to it and
 * returns the result's toString. The constructor only forwards its arguments to e9.i_2.
 */
package app.chat;

import d9.c_2;
import e9.k;

public final class TrimFunction extends e9.i_2 implements c_2 {
    public static final TrimFunction TRIM = new TrimFunction(1, m9.i_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object j(Object obj) {
        String str = (String) obj;
        k.e("p0", str);
        return m9.i_2.M0(str).toString();
    }

    public TrimFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
