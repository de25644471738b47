package app.chat;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface Marker2 extends SavableFile {}
