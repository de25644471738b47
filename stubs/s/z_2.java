// Stand-in for an androidx.compose.animation.core spec (shortened name s.z_2); only a Kotlin constructor takes it.
package s;

public interface z_2 {
}
