// Stand-in for androidx.compose.ui.text.intl.LocaleList (shortened name q2.b_2); a span's locales, plain data.
package q2;

public final class b_2 {
}
