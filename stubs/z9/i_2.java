// Stand-in for okhttp3.Handshake (shortened name z9.i_2); wraps the real handshake.
package z9;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    public final okhttp3.Handshake real;

    public i_2(w_2 tlsVersion, f_2 cipherSuite, List localCertificates, Function0 peerCertificatesFn) {
        this.real = new okhttp3.Handshake(tlsVersion.real, cipherSuite.real, localCertificates, peerCertificatesFn);
    }
}
