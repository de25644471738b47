// Stand-in for androidx.compose.foundation.interaction.Interaction (twins on the Java side: w.f_2 = PressInteraction.Press, w.g_2 = PressInteraction.Release).
package androidx.compose.foundation.interaction

interface Interaction
