// Stand-in for com.vladsch.flexmark.util.data.NullableDataKey (shortened name v7.c_2), handing on to a real key.
package v7;

import com.vladsch.flexmark.util.data.NullableDataKey;

public final class c_2 {
    public final NullableDataKey<Object> key;

    public c_2(String name, Object defaultValue) {
        key = new NullableDataKey<>(name, defaultValue);
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
