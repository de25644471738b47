// Stand-in for androidx.activity.result.PickVisualMediaRequest (shortened name g.j_2).
package g;

public final class j_2 {
    public Object a;
}
