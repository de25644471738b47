// Stand-in for a Compose UI node type (shortened name a2.n_2), the type of app.lazy.PolicyHolder's delegate; no member of it is called.
package a2;

public interface n_2 {
}
