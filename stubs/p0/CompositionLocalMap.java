// Stand-in for androidx.compose.runtime.CompositionLocalMap.
package p0;

public interface CompositionLocalMap {
    Object get(e2_2 local);
}
