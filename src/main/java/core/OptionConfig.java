package core;

/** The option an option editor shows; its users read no field of it. */
public final class OptionConfig {
}
