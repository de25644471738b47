package app.agent;

/** How a model's reasoning is turned off, in ModelCapabilities; None is the one its callers name. */
public enum ReasoningDisableStyle {
    None
}
