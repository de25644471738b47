package app.chat;

/** Which top-level screen the app shows: the chat, the onboarding flow or the settings. */
public enum ChatMode {
    Chat,
    Onboarding,
    Settings
}
