// Stand-in for kotlin.collections CollectionsKt/ArraysKt and kotlin.io.TextStreamsKt members (under the invented name helpers.CollectionHelpersKt, which the other CollectionHelpersKt imports name too).
package helpers;

import java.io.Reader;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import lists.MessageList;

public final class CollectionHelpersKt {
    private CollectionHelpersKt() {
    }

    /** asList */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** build of a list builder */
    public static MessageList build(MessageList builder) {
        builder.build();
        return builder;
    }

    /** listOf(element) */
    public static List columnListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List columnListOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element) */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements) */
    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** createListBuilder */
    public static MessageList newListBuilder() {
        return new MessageList();
    }

    /** createListBuilder */
    public static MessageList newMessageList() {
        return new MessageList();
    }

    /** TableInfo.read: the table's shape as the connection reports it */
    public static schema.TableInfo readTableInfo(f5.a_2 connection, String table) {
        return schema.TableInfo.read(connection, table);
    }

    /** readText */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** split on new lines, commas and semicolons, as the model lists are split elsewhere */
    public static List splitItems(CharSequence text) {
        return StringsKt.split(text, new char[]{'\n', ',', ';'}, false, 0);
    }

    /** throwIndexOverflow */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** build of a list builder */
    public static List toList(MessageList builder) {
        return build(builder);
    }
}
