// Stand-in for okhttp3.TlsVersion.Companion (shortened name l1_2 at its callers in app.lazy): i is forJavaName.
package app.lazy;

public final class l1_2 {
    public static z9.w_2 i(String javaName) {
        return new z9.w_2(okhttp3.TlsVersion.Companion.forJavaName(javaName));
    }
}
