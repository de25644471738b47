/*
 * Content block that groups tool invocations under an id, with value-based equals, hashCode and
 * toString.
 */
package app.chat;

import e9.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/** A group of tool invocations. */
public final class ToolGroup implements ContentBlock {
    public final String id;
    public final List toolInvocations;

    public ToolGroup(String str, List list) {
        Intrinsics.e("id", str);
        Intrinsics.e("toolInvocations", list);
        this.id = str;
        this.toolInvocations = list;
    }

    /** Copy with a new toolInvocations list. */
    public static ToolGroup withToolInvocations(ToolGroup toolGroup, ArrayList arrayList) {
        // Only id is carried over; the given list is stored as the new toolInvocations, and the
        // source group is left untouched.
        String id = toolGroup.id;
        Intrinsics.e("id", id);
        return new ToolGroup(id, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToolGroup)) return false;
        ToolGroup other = (ToolGroup) obj;
        if (!Intrinsics.a(this.id, other.id)) return false;
        return Intrinsics.a(this.toolInvocations, other.toolInvocations);
    }

    @Override
    public final int hashCode() {
        // The result is the id hash times 31 plus the list hash. For example, id "a" with an empty
        // list gives 97 * 31 + 1 = 3008, since an empty List hashes to 1.
        return this.toolInvocations.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolGroup(id=" + this.id + ", toolInvocations=" + this.toolInvocations + ")";
    }
}
