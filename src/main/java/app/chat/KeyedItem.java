/*
 * Gives an item a string key through getKey.
 */
package app.chat;

public interface KeyedItem {
    String getKey();
}
