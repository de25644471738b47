// Stand-in for androidx.compose.foundation.gestures.Orientation (shortened name v.l0_2).
package v;

public enum l0_2 {
    Vertical,
    Horizontal
}
