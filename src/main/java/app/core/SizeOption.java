package app.core;

/** A size a picker offers, smallest first. */
public enum SizeOption implements OptionItem {
    S,
    M,
    L,
    XL
}
