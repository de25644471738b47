// Stand-in for androidx.compose.foundation.MutatePriority (shortened name app.lazy.z0_2).
package app.lazy;

public enum z0_2 {
    Default,
    UserInput,
    PreventUserInput
}
