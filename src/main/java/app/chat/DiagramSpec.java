/*
 * Empty marker interface in the chat package that declares no members.
 */
package app.chat;

public interface DiagramSpec {
}
