package app.state;

/** The options a FlagState carries; every FlagState holds DEFAULT. */
public final class FlagOptions {
    public static final FlagOptions DEFAULT = new FlagOptions();

    private FlagOptions() {
    }
}
