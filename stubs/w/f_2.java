// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (shortened name w.f_2).
package w;

public final class f_2 {
    public final long a;

    public f_2(long pressPosition) {
        this.a = pressPosition;
    }
}
