package app.chat;

/** The mark a session row of the drawer carries: none, a running turn, or a finished turn not yet viewed. */
public enum SessionListChip {
    None, Working, UnviewedComplete
}
