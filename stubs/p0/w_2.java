// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (shortened name p0.w_2); I is the remembered scope.
package p0;

public final class w_2 {
    public final t9.e_2 I;

    public w_2(t9.e_2 scope) {
        this.I = scope;
    }
}
