// Stand-in for okhttp3.CipherSuite (shortened name z9.f_2); wraps the real cipher suite.
package z9;

public final class f_2 {
    /** CipherSuite.Companion */
    public static final Companion b = new Companion();

    public final okhttp3.CipherSuite real;

    public f_2(okhttp3.CipherSuite real) {
        this.real = real;
    }

    public static final class Companion {
        /** forJavaName */
        public f_2 c(String javaName) {
            return new f_2(okhttp3.CipherSuite.Companion.forJavaName(javaName));
        }
    }
}
