package app.chat;

/** The scheduled-task pieces of the settings screens. */
public final class ScheduledJobs {
    private ScheduledJobs() {
    }

    // A task's log line: its text in the primary colour, or, when flag is set, as a button that runs action.
    public static void JobLogDialog(String text, o1.f_2 icon, long primaryColor, long secondaryColor, d9.a_2 action, boolean flag,
            p0.p_2 composer, int changed, int defaults) {
        if (flag) {
            SettingsViews.textButton(text, action, composer);
        } else {
            SettingsViews.text(text, primaryColor, composer);
        }
    }
}
