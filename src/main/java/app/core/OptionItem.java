package app.core;

/** An option a picker lists. */
public interface OptionItem {
}
