// Stand-in for androidx.compose.foundation.text.selection's adjustment helper (under the invented name state.SelectionMath); adjust is left out (its types are not written yet).
package state;

public final class SelectionMath {
}
