// Stand-in for androidx.compose.ui.Modifier.Companion (under the invented name b1.FillModifierCompanion).
package b1;

public final class FillModifierCompanion {
    public static final n_2 INSTANCE = n_2.a;
}
