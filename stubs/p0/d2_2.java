// Stand-in for androidx.compose.runtime.State (shortened name p0.d2_2).
package p0;

public interface d2_2 extends androidx.compose.runtime.State<Object> {
}
