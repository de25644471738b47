// Stand-in for kotlin.reflect.KProperty0 (shortened name k9.c_2).
package k9;

import kotlin.reflect.KProperty0;

public interface c_2<V> extends KProperty0<V> {
}
