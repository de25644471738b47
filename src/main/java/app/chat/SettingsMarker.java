/*
 * Declares no members, so implementing it adds only a type.
 */
package app.chat;

public interface SettingsMarker {}
