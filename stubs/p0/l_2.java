// Stand-in for androidx.compose.runtime.Composer.Companion (shortened name p0.l_2); a is Composer.Empty.
package p0;

public final class l_2 {
    public static final p0_2 a = new p0_2(2);
}
