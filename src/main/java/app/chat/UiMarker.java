/*
 * Declares no members, so implementing types gain only this type.
 */
package app.chat;

public interface UiMarker {}
