// Stand-in for kotlin.collections.builders.ListBuilder, the list of buildList { } (under the invented name lists.MessageList; also imported as builders.MessageList).
package lists;

public final class MessageList extends q8.b_2 {
}
