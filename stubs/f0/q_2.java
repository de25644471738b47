// Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter's input handler (shortened name f0.q_2).
package f0;

public class q_2 {
}
