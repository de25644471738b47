// Stand-in for kotlin.text.Regex (under the shortened name m9.g_2).
package m9;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 {
    public final Pattern nativePattern;

    public g_2(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    // find(input): the first match, or null.
    public final e_2 a(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(0) ? new e_2(matcher, input) : null;
    }

    // findAll(input): the first match, then each match's next().
    public static Sequence b(g_2 regex, CharSequence input) {
        return SequencesKt.generateSequence((Function0<e_2>) () -> regex.a(input), (Function1<e_2, e_2>) e_2::next);
    }

    // matches(input): the whole input matches.
    public final boolean d(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }
}
