// Stand-in for androidx.compose.foundation.MutationInterruptedException-like cancellation (under the shortened name b1.r_2).
package b1;

public final class r_2 extends java.util.concurrent.CancellationException {
    public r_2(String message, int kind) {
        super(message);
    }
}
