// Stand-in for androidx.compose.foundation.gestures.ScrollScope (shortened name v.g1_2); only Kotlin files hold it, and its members are left out.
package v;

public class g1_2 {
}
