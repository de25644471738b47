// Stand-in for kotlin.NoWhenBranchMatchedException (under the shortened name o8.f_2).
package o8;

public final class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
    }
}
