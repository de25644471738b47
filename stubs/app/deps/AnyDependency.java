// Stand-in for the marker class meaning "depends on every other participant" (invented name app.deps.AnyDependency).
package app.deps;

public final class AnyDependency {
    private AnyDependency() {
    }
}
