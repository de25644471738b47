package app.chat;

/**
 * The steps of the provider setup in onboarding, in the order the stage content switches on.
 */
public enum ProviderStep {
    PickProvider,
    Credentials,
    Model
}
