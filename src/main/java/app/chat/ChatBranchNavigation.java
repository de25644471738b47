/*
 * Immutable state for stepping between alternative branches of a chat message. The two flags are
 * worked out once in the constructor from the selected index and the count, so readers never
 * recompute them. Equality, hashing and text form use only selectedIndex and branchCount.
 */
package app.chat;

public final class ChatBranchNavigation {
    public final int branchCount;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final int selectedIndex;

    public ChatBranchNavigation(int selectedIndex, int branchCount) {
        this.selectedIndex = selectedIndex;
        this.branchCount = branchCount;
        // selectedIndex 0 gives false, and any later index gives true.
        this.hasPrevious = selectedIndex > 0;
        // With branchCount 3, indices 0 and 1 give true and index 2 gives false; with branchCount
        // 0 or 1 and index 0, 0 < -1 or 0 < 0 fails, so both flags are false.
        this.hasNext = selectedIndex < branchCount - 1;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChatBranchNavigation)) {
                return false;
            }
            ChatBranchNavigation navigation = (ChatBranchNavigation) other;
            // The flags are not compared because they follow from these two fields.
            return this.selectedIndex == navigation.selectedIndex && this.branchCount == navigation.branchCount;
        }
        return true;
    }

    public final int hashCode() {
        // Index 1 and count 3 give 1 * 31 + 3 = 34.
        return Integer.hashCode(this.branchCount) + (Integer.hashCode(this.selectedIndex) * 31);
    }

    public final String toString() {
        int selectedIndex = this.selectedIndex;
        int count = this.branchCount;
        StringBuilder sb = new StringBuilder("ChatBranchNavigation(selectedIndex=");
        sb.append(selectedIndex);
        sb.append(", branchCount=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }
}
