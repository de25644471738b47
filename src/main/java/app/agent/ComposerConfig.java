package app.agent;

/** Carried to the composer settings card as is; no member of it is read there. */
public final class ComposerConfig {
}
