// Stand-in for androidx.compose.ui.Alignment (its Companion; the alignments themselves are b1.b_2).
package androidx.compose.ui;

public interface Alignment {
    CompanionObject Companion = new CompanionObject();

    final class CompanionObject {
        public b1.i_2 getCenter() {
            return b1.b_2.M;
        }
    }
}
