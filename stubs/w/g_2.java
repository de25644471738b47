// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (shortened name w.g_2).
package w;

public final class g_2 {
    public final f_2 a;

    public g_2(f_2 press) {
        this.a = press;
    }
}
