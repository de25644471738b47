// Stand-in for androidx.compose.ui.text.input.TextInputService (shortened name p2.x_2); there is no soft keyboard here.
package p2;

public class x_2 {
}
