// Stand-in for androidx.compose.foundation.text.input.internal.TextFieldState's legacy holder (shortened name h0.h1_2); only passed along here.
package h0;

public class h1_2 {
}
