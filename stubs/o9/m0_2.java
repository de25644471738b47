// Stand-in for kotlinx.coroutines.Dispatchers (shortened name o9.m0_2): b is Dispatchers.IO.
package o9;

public final class m0_2 {
    public static final v9.d_2 b = v9.d_2.INSTANCE;
}
