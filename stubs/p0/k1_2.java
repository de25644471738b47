// Stand-in for androidx.compose.runtime.Recomposer.State (shortened name p0.k1_2).
package p0;

public enum k1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
