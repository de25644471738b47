// Stand-in for androidx.compose.foundation.MutatorMutex (shortened name s.l0_2); only a Kotlin file holds it.
package s;

public final class l0_2 {
}
