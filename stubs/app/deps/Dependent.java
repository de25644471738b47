// Stand-in for a dependency-ordered participant (invented name app.deps.Dependent): whether it is lazy, and the classes it must follow and precede.
package app.deps;

import java.util.Set;

public interface Dependent {
    boolean isLazy();

    Set dependencies();

    Set dependents();
}
