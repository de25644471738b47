// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (shortened name e9.j_2), the owner class named by references to local functions.
package e9;

public final class j_2 {
    private j_2() {
    }
}
