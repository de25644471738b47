package app.chat;

/** How embedded media fits its box. */
public enum MediaFit {
    Contain
}
