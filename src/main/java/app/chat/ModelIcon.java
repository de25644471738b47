package app.chat;

/** The icon shown beside a selected model's name (SelectedModelDisplayName.icon); compared by identity. */
public interface ModelIcon {
}
