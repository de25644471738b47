/*
 * Pairs a list of branches with the index of the selected one, with equals, hashCode and toString
 * over both fields.
 */
package app.chat;

public final class ChatBranchGroup {

    public final java.util.List branches;

    public final int selectedIndex;

    /**
     * Argument order is index then list, the reverse of the order toString prints.
     */
    public ChatBranchGroup(int selectedIndex, java.util.List branches) {
        e9.k.e("branches", branches);
        this.branches = branches;
        this.selectedIndex = selectedIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatBranchGroup)) {
            return false;
        }
        ChatBranchGroup chatBranchGroup = (ChatBranchGroup) obj;
        if (!e9.k.a(this.branches, chatBranchGroup.branches)) {
            return false;
        }
        return this.selectedIndex == chatBranchGroup.selectedIndex;
    }

    public final int hashCode() {
        // Hash is branches.hashCode() * 31 + selectedIndex; a list hashing to 2 with index 1 gives
        // 63.
        return Integer.hashCode(this.selectedIndex) + (this.branches.hashCode() * 31);
    }

    public final String toString() {
        return "ChatBranchGroup(branches=" + this.branches + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
