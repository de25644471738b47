// Stand-in for the lifecycle observer that Compose's window recomposer registers on the view's lifecycle owner (shortened name app.callbacks.q3_2).
package app.callbacks;

public final class q3_2 implements androidx.lifecycle.r_2 {
}
