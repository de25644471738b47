// Stand-in for kotlinx.coroutines.CompletedExceptionally (shortened name o9.s_2).
package o9;

public class s_2 extends kotlinx.coroutines.CompletedExceptionally {
    public s_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
