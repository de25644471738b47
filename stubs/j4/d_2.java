// Stand-in for androidx.datastore.preferences.core.Preferences.Key (shortened name j4.d_2): a preference name typed by its value.
package j4;

public final class d_2<T> {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && name.equals(((d_2) other).name);
    }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
