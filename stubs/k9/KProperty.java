// Stand-in for kotlin.reflect.KProperty (invented name k9.KProperty).
package k9;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
