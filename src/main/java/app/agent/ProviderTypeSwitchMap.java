/*
 * Fills a table sized by ProviderType.values() so that ordinals 0 to 3 map to cases 1 to 4. It
 * then fills a ModeOption-sized table mapping ordinal 3 to 1, 1 to 2, 2 to 3 and 0 to 4. Each
 * write needs at least four constants in its enum, because an index past the end raises
 * ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle.
 */
package app.agent;

// Ordinal-to-case lookup tables for switches over ProviderType and ModeOption; the second table is built but not kept.
public abstract class ProviderTypeSwitchMap {
    public static final int[] $SwitchMap$app$agent$ProviderType;

    static {
        int[] is = new int[ProviderType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = ProviderType.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = ProviderType.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = ProviderType.Companion;
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$agent$ProviderType = is;
        int[] is1 = new int[ModeOption.values().length];
        try {
            is1[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeOption modeOption = ModeOption.None;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeOption modeOption = ModeOption.None;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeOption modeOption = ModeOption.None;
            is1[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
