/*
 * Captures the sixteen arguments of SettingsScreens.TextBanner and, whenever invoked with a
 * composer, replays them unchanged and in constructor order, followed by p0.d_2.Y(1). The
 * constructor's final changed parameter is not stored. The changed argument of invoke is unboxed
 * only for its cast, so neither value affects the call.
 */
package app.chat;

import app.agent.ShellEnvironment;
import d9.Function0;
import d9.Function2;
import o8.Unit;

public final class SettingsScreenLambda implements Function2 {
    public final String name;
    public final String description;
    public final String summary;
    public final boolean isActive;
    public final String url;
    public final boolean isDefault;
    public final boolean isSecure;
    public final ShellEnvironment mode;
    public final boolean isEnabled;
    public final int priority;
    public final int timeoutSeconds;
    public final int retryCount;
    public final String modelName;
    public final Function0 onSelect;
    public final d9.c_2 onChange;
    public final Function0 onClear;

    /**
     * Parameter order must stay aligned with TextBanner's, because invoke forwards by position.
     * Swapping two values of the same type, such as priority and timeoutSeconds, would still
     * compile and pass the wrong number.
     */
    public SettingsScreenLambda(String name, String description, String summary, boolean isActive, String url, boolean isDefault, boolean isSecure, ShellEnvironment mode, boolean isEnabled, int priority, int timeoutSeconds, int retryCount, String modelName, Function0 onSelect, d9.c_2 onChange, Function0 onClear, int changed) {
        this.name = name;
        this.description = description;
        this.summary = summary;
        this.isActive = isActive;
        this.url = url;
        this.isDefault = isDefault;
        this.isSecure = isSecure;
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.priority = priority;
        this.timeoutSeconds = timeoutSeconds;
        this.retryCount = retryCount;
        this.modelName = modelName;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        p0.p_2 composer = (p0.p_2) composerObject;
        ((Integer) changed).intValue();
        // The cast of changed above throws ClassCastException for a non-Integer, even though its
        // value is discarded.
        SettingsScreens.TextBanner(this.name, this.description, this.summary, this.isActive, this.url, this.isDefault, this.isSecure, this.mode, this.isEnabled, this.priority, this.timeoutSeconds, this.retryCount, this.modelName, this.onSelect, this.onChange, this.onClear, composer, p0.d_2.Y(1));
        return Unit.INSTANCE;
    }
}
