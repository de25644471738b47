package app.agent;

/** The state a content view shows; its callers read nothing of it but hand it on whole. */
public final class ContentState {
}
