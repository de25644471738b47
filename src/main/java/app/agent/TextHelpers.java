/*
 * Gathers stateless static helpers: list hash folding, string building with ints, floats and
 * chars, wrappers that take a composer and read string resources, release of several resource
 * types, adding processed lines to lists, and two int-to-name tables. Apart from unmatchedBranch,
 * every method after crossingStateName and yamlEventName is an alias. Each alias forwards its
 * arguments unchanged to one helper, so behaviour changes belong in the helpers.
 */
package app.agent;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class TextHelpers {
    /**
     * Adds the list's hash to the running hash and multiplies the sum. For example, a list hashing
     * to 1 with hash 10 and multiplier 31 yields (1 + 10) * 31 = 341. A null list throws
     * NullPointerException.
     */
    public static int combineHash(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static com.google.gson.r_2 createEmptyLayout(p0.p_2 composer, int key, boolean flag) {
        // Calls X with key, then q with flag, on the composer, and only then constructs the
        // returned r_2 with 0.
        composer.X(key);
        composer.q(flag);
        return new com.google.gson.r_2(0);
    }

    public static e9.y_2 newSizeVector(float first, float second) {
        // Creates an e9.y_2 with arguments 2 and byte 0, then passes both floats in order to its n
        // method before returning that same object.
        e9.y_2 sizeVector = new e9.y_2(2, (byte) 0);
        sizeVector.n(first, second);
        return sizeVector;
    }

    public static Object peekFromEnd(int offset, ArrayList list) {
        // Counts offset from the end of the list. With [a, b, c], offset 1 returns c and offset 3
        // returns a, while 0 or any value above the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String renderFormattedText(b1.n_2 modifier, float size, p0.p_2 composer, int resId, p0.p_2 resourceComposer) {
        // Passes modifier and size to the layout function e, hands its result and composer to
        // x.c_2.b, and only afterwards looks up resId through resourceComposer.
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, size), composer);
        return s1.c_2.X(resId, resourceComposer);
    }

    public static String concatWithFloat(String prefix, float value, String suffix) {
        // StringBuilder.append(float) renders the value in Java's float form. For example, ("w=",
        // 1.5f, "px") gives "w=1.5px" and 2f renders as "2.0".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithInt(String prefix, int value) {
        // For example, ("n=", 3) gives "n=3", and negative values keep their minus sign.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithIntBetween(String prefix, int value, String suffix) {
        // Same text as newBuilderWithInt produces, but returned as a finished String.
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String readJsonString(String value, String expression, String key, String resultExpression, JSONObject jsonObject) {
        // optString returns "" rather than null when the key is absent. The value and the
        // looked-up result are each passed to e9.k.d with their expression strings.
        e9.k.d(expression, value);
        String result = jsonObject.optString(key);
        e9.k.d(resultExpression, result);
        return result;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        // Returns the builder's entire content, including anything it held before the call, not
        // just the appended part.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char suffix) {
        // Like appendIntAndString, the result is the builder's whole content after appending the
        // text and the char.
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String renderAndMeasure(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        // The resource lookup happens between the X and q calls on composer, so that order must be
        // kept. renderAndMeasureAlt has the identical body.
        composer.X(key);
        String text = s1.c_2.X(resId, resourceComposer);
        composer.q(flag);
        return text;
    }

    public static StringBuilder newBuilderFrom(String text) {
        // A null text appends the four characters "null", since StringBuilder.append does that for
        // a null String.
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        // Returns the builder rather than a String, so callers can keep appending after the
        // suffix.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newEmptyBuilder(String value, String expression) {
        // The value is used only as an argument to e9.k.d, and the returned builder is always new
        // and empty.
        e9.k.d(expression, value);
        return new StringBuilder();
    }

    public static x.q0_2 createSliderState(float spacing, b1.h_2 alignment, p0.p_2 composer, int flags) {
        // Wraps spacing in a new x.g_2 and passes it with alignment, composer and flags to
        // x.p0_2.a, returning that result unchanged.
        return x.p0_2.a(new x.g_2(spacing), alignment, composer, flags);
    }

    // Releases the resource through whichever API its runtime type offers.
    public static void closeQuietly(Cursor cursor) throws Exception {
        if (cursor instanceof AutoCloseable) {
            cursor.close();
            return;
        }
        // The shared ForkJoinPool.commonPool is never shut down here, and an executor that has
        // already terminated is left alone.
        if (cursor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) cursor;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            // shutdown stops new tasks from being accepted. The loop then waits in one-day slices
            // until every running task has finished.
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // On the first interrupt the executor is forced with shutdownNow. Later
                    // interrupts are swallowed and waiting continues.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Catching InterruptedException clears the thread's interrupt status, so it is set
            // again once waiting ends and the caller still sees the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        // TypedArray is recycled rather than closed.
        if (cursor instanceof TypedArray) {
            ((TypedArray) cursor).recycle();
            return;
        }
        // MediaMetadataRetriever and MediaDrm are released, and any other type reaching this point
        // throws IllegalArgumentException.
        if (cursor instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) cursor).release();
        } else if (!((Object) cursor instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        } else {
            ((MediaDrm) (Object) cursor).release();
        }
    }

    public static void appendQuotedParts(String first, String second, String third, StringBuilder builder, char suffix) {
        // Joins the three strings first, then appends the result and the suffix char. For example,
        // ("a", "b", "c", sb, ';') appends "abc;" to sb.
        StringBuilder parts = new StringBuilder(first);
        parts.append(second);
        parts.append(third);
        builder.append(parts.toString());
        builder.append(suffix);
    }

    public static void addParsedLine(String line, ArrayList list) {
        // Adds the toString of m9.i_2.M0's result for the line, so each call adds exactly one
        // element at the end of the list.
        list.add(m9.i_2.M0(line).toString());
    }

    public static void appendAllMixed(StringBuilder builder, char first, String second, char third, String fourth) {
        // Appends in argument order, and the char arguments go in as characters, not as their
        // numeric codes.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendAllWithInt(StringBuilder builder, int first, String second, String third, String fourth) {
        // The int is appended as decimal text, followed by the three strings in order.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendAllWithChars(StringBuilder builder, String first, char second, String third, char fourth) {
        // Appends the strings and chars alternately in argument order.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String renderAndMeasureAlt(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        // Same order as renderAndMeasure: X with key, the resource lookup, then q with flag.
        composer.X(key);
        String text = s1.c_2.X(resId, resourceComposer);
        composer.q(flag);
        return text;
    }

    public static void failWithBuilder(StringBuilder builder, int first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        // The built message goes to p0.d_2.X. If X returns, throw null raises a
        // NullPointerException, so callers can treat this method as never returning normally.
        p0.d_2.X(builder.toString());
        throw null;
    }

    public static String crossingStateName(int state) {
        // Maps 1, 2 and 3 to CROSSED, NOT_CROSSED and COLLAPSED. Any other value, including 0,
        // yields the four-letter string "null", not a null reference.
        if (state == 1) {
            return "CROSSED";
        }
        if (state == 2) {
            return "NOT_CROSSED";
        }
        if (state != 3) {
            return "null";
        }
        return "COLLAPSED";
    }

    public static String yamlEventName(int event) {
        // Maps 1 to 23 to the names in the listed order; for example, 16 gives Scalar and 22 gives
        // Comment. Zero, negatives and values above 23 give the string "null".
        switch (event) {
            case 1:
                return "Alias";
            case 2:
                return "Anchor";
            case 3:
                return "BlockEnd";
            case 4:
                return "BlockEntry";
            case 5:
                return "BlockMappingStart";
            case 6:
                return "BlockSequenceStart";
            case 7:
                return "Directive";
            case 8:
                return "DocumentEnd";
            case 9:
                return "DocumentStart";
            case 10:
                return "FlowEntry";
            case 11:
                return "FlowMappingEnd";
            case 12:
                return "FlowMappingStart";
            case 13:
                return "FlowSequenceEnd";
            case 14:
                return "FlowSequenceStart";
            case 15:
                return "Key";
            case 16:
                return "Scalar";
            case 17:
                return "StreamEnd";
            case 18:
                return "StreamStart";
            case 19:
                return "Tag";
            case 20:
                return "Value";
            case 21:
                return "Whitespace";
            case 22:
                return "Comment";
            case 23:
                return "Error";
            default:
                return "null";
        }
    }

    /**
     * The screens call the helpers above under more names; each of these hands on to the one it
     * stands for.
     */
    public static o8.f_2 unmatchedBranch(p0.p_2 composer, int key, boolean flag) {
        // Runs the same X then q sequence as createEmptyLayout but returns a new o8.f_2.
        composer.X(key);
        composer.q(flag);
        return new o8.f_2();
    }

    /**
     * This and the next three methods return exactly what unmatchedBranch returns for the same
     * arguments.
     */
    public static o8.f_2 unexpectedBranch(p0.p_2 composer, int key, boolean flag) {
        return unmatchedBranch(composer, key, flag);
    }

    public static o8.f_2 noWhenBranchMatched(p0.p_2 composer, int key, boolean flag) {
        return unmatchedBranch(composer, key, flag);
    }

    public static o8.f_2 missingBranch(p0.p_2 composer, int key, boolean flag) {
        return unmatchedBranch(composer, key, flag);
    }

    public static o8.f_2 noBranchMatched(p0.p_2 composer, int key, boolean flag) {
        return unmatchedBranch(composer, key, flag);
    }

    /**
     * This and the next six methods forward to renderAndMeasure with their arguments in the same
     * order.
     */
    public static String groupedString(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String groupedStringResource(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String stringInGroup(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String stringResourceInGroup(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String labelInGroup(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String keyedStringResource(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    public static String replaceGroupString(p0.p_2 composer, int key, int resId, p0.p_2 resourceComposer, boolean flag) {
        return renderAndMeasure(composer, key, resId, resourceComposer, flag);
    }

    /**
     * Both spaced variants forward to renderFormattedText unchanged.
     */
    public static String spacedString(b1.n_2 modifier, float size, p0.p_2 composer, int resId, p0.p_2 resourceComposer) {
        return renderFormattedText(modifier, size, composer, resId, resourceComposer);
    }

    public static String spacedStringResource(b1.n_2 modifier, float size, p0.p_2 composer, int resId, p0.p_2 resourceComposer) {
        return renderFormattedText(modifier, size, composer, resId, resourceComposer);
    }

    /**
     * concat and join both forward to concatWithFloat. For example, ("x", 0.5f, ")") gives
     * "x0.5)".
     */
    public static String concat(String prefix, float value, String suffix) {
        return concatWithFloat(prefix, value, suffix);
    }

    public static String join(String prefix, float value, String suffix) {
        return concatWithFloat(prefix, value, suffix);
    }

    /**
     * Forwards to combineHash, so the result is (list hash + hash) * multiplier.
     */
    public static int mixListHash(List list, int hash, int multiplier) {
        return combineHash(list, hash, multiplier);
    }

    /**
     * These three forward to addParsedLine, each adding one processed line per call.
     */
    public static void addNormalized(String line, ArrayList list) {
        addParsedLine(line, list);
    }

    public static void splitInto(String line, ArrayList list) {
        addParsedLine(line, list);
    }

    public static void appendParts(String line, ArrayList list) {
        addParsedLine(line, list);
    }

    /**
     * pathFrom and startPath both return the result of newSizeVector, which creates a new object
     * on every call.
     */
    public static e9.y_2 pathFrom(float first, float second) {
        return newSizeVector(first, second);
    }

    public static e9.y_2 startPath(float first, float second) {
        return newSizeVector(first, second);
    }

    /**
     * Both row-policy names forward to createSliderState with identical arguments.
     */
    public static x.q0_2 rowMeasurePolicy(float spacing, b1.h_2 alignment, p0.p_2 composer, int flags) {
        return createSliderState(spacing, alignment, composer, flags);
    }

    public static x.q0_2 spacedRowPolicy(float spacing, b1.h_2 alignment, p0.p_2 composer, int flags) {
        return createSliderState(spacing, alignment, composer, flags);
    }
}
