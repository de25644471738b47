// Stand-in for androidx.compose.material3.ButtonColors (shortened name m0.s_2).
package m0;

public final class s_2 {
    public final long a; // containerColor
    public final long b; // contentColor
    public final long c; // disabledContainerColor
    public final long d; // disabledContentColor

    public s_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }
}
