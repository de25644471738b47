// Stand-in for androidx.compose.foundation.Indication (shortened name v0_2 at its callers in app.lazy); drawing does nothing here.
package app.lazy;

public interface v0_2 {
}
