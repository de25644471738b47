// Stand-in for androidx.compose.runtime's structural equality policy (shortened name p0.a2_2): a the policy object, which its one caller holds as an a2.b2_2.
package p0;

public final class a2_2 {
    public static final a2.b2_2 a = new a2.b2_2();
}
