/*
 * Builds one int table sized by ModelFetchCallback.values(), mapping ordinal 1 to case 1 and
 * ordinal 0 to case 2; any other slot stays 0. The enum needs at least two constants, since an
 * index past the end is not caught.
 */
package app.agent;

// Ordinal-to-case lookup table for switches over ModelFetchState.
public abstract class ModelFetchCallbackSwitchMap {
    public static final int[] $SwitchMap$app$agent$ModelFetchState;

    static {
        int[] is = new int[ModelFetchCallback.values().length];
        try {
            CacheClock companion = ModelFetchCallback.DEFAULT;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CacheClock companion = ModelFetchCallback.DEFAULT;
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$agent$ModelFetchState = is;
    }
}
