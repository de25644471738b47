// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt (shortened name e0.d_2): a is isStylusHandwritingSupported, false here.
package e0;

public final class d_2 {
    public static final boolean a = false;
}
