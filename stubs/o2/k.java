// Stand-in for androidx.compose.ui.text.font.FontWeight (shortened name o2.k; a is the weight): K Normal, L Medium, M SemiBold.
package o2;

public final class k {
    public static final k K = new k(400);
    public static final k L = new k(500);
    public static final k M = new k(600);

    public final int a;

    public k(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
