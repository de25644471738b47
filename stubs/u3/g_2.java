// Stand-in for androidx.core.view.ContentInfoCompat (shortened name u3.g_2); a is its Compat.
package u3;

public final class g_2 {
    public final f_2 a;

    public g_2(f_2 compat) {
        this.a = compat;
    }
}
