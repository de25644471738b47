// Stand-in for a foundation node (shortened name t.i1_2): d updates it after a frame; nothing is drawn here.
package t;

public class i1_2 {
    public void d() {
    }
}
