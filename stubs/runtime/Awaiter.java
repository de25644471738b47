// Stand-in for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (under the invented name runtime.Awaiter).
package runtime;

public final class Awaiter {
}
