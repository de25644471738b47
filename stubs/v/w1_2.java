// Stand-in for androidx.compose.foundation.gestures.AnimationData (shortened name v.w1_2); only Kotlin files hold it, and its members are left out.
package v;

public class w1_2 {
}
