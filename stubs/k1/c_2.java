// Stand-in for a shortened merged class k1.c_2 (int kind, J the object it works on); as a draw context's DrawTransform, I is scale, which does nothing here.
package k1;

public class c_2 {
    public final int kind;
    public final Object J;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.J = target;
    }

    // scale(scaleX, scaleY, pivot): drawing does nothing.
    public void I(float scaleX, float scaleY, long pivot) {
    }
}
