// Stand-in for androidx.compose.runtime.MutableState (shortened name p0.c1_2).
package p0;

public interface c1_2 extends d2_2, androidx.compose.runtime.MutableState<Object> {
}
