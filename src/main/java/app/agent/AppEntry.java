package app.agent;

/** An installed launcher app as the list_apps tool filters it: its label, package and activity class. */
public final class AppEntry {
    public final String label;
    public final String packageName;
    public final String className;

    public AppEntry(String label, String packageName, String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
    }
}
