// Stand-in for the marker class meaning "every other participant depends on this one" (invented name app.deps.AnyDependent).
package app.deps;

public final class AnyDependent {
    private AnyDependent() {
    }
}
