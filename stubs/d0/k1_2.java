// Stand-in for androidx.compose.foundation.text.KeyboardOptions (shortened name d0.k1_2): the keyboard type a field asks for.
package d0;

public final class k1_2 {
    /** KeyboardOptions.Default: the keyboard type left unspecified. */
    public static final k1_2 c = new k1_2(0, 127);

    public final int a; // keyboardType (3 Number, 5 Uri ...)

    // KeyboardOptions(keyboardType = ...); the other options keep their defaults.
    public k1_2(int keyboardType, int defaults) {
        this.a = keyboardType;
    }
}
