package app.agent;

/** The model family a ModelCapabilities describes; Generic is the one its callers name. */
public enum ModelFamily {
    Generic
}
