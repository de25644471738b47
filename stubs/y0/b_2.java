// Stand-in for androidx.compose.runtime.saveable.SaverScope (shortened name y0.b_2).
package y0;

public interface b_2 {
}
