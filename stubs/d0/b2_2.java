// Stand-in for androidx.compose.foundation.text.TextDelegate (shortened name d0.b2_2; its style b, density g, font resolver h) and TextDelegateKt.computeSizeForDefaultText (static b): nothing is measured here, so the size is 0.
package d0;

public class b2_2 {
    public Object b;
    public Object g;
    public Object h;

    public static long b(Object style, Object density, Object fontFamilyResolver) {
        return 0L;
    }
}
