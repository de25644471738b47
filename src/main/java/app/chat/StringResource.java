/*
 * Pairs a resource id with a list of format arguments, compared and hashed by both.
 */
package app.chat;

import java.util.List;

public final class StringResource implements UiMarker {
    public final List formatArgs;
    public final int resId;

    public StringResource(int i, List list) {
        this.resId = i;
        this.formatArgs = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringResource)) {
            return false;
        }
        StringResource resourceVar = (StringResource) obj;
        return this.resId == resourceVar.resId && e9.k.a(this.formatArgs, resourceVar.formatArgs);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so resId 2 with an empty list (hash 1) gives 63;
        // a null formatArgs throws here.
        return this.formatArgs.hashCode() + (Integer.hashCode(this.resId) * 31);
    }

    @Override
    public final String toString() {
        int i = this.resId;
        List list = this.formatArgs;
        // The text form uses the prefix "Resource", not the class name.
        return "Resource(resId=" + i + ", formatArgs=" + list + ")";
    }
}
