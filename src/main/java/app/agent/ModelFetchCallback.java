package app.agent;

import java.util.List;

/** How Agent Mode gets its elevated access on the device: root (su) or Shizuku. The label is what the settings rows show. */
public enum ModelFetchCallback {
    Root("Root"),
    Shizuku("Shizuku");

    public static final CacheClock DEFAULT = CacheClock.INSTANCE;
    public static final List ENTRIES = new w8.b_2(values());

    public final String label;

    ModelFetchCallback(String label) {
        this.label = label;
    }
}
