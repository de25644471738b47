// Stand-in for androidx.compose.animation.core.AnimationVector (shortened name s.o_2): a(i) reads a dimension, b() is the size.
package s;

public abstract class o_2 {
    public abstract float a(int index);

    public abstract int b();
}
