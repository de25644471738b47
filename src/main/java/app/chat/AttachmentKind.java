package app.chat;

/** What an attached item is: a picture sent to the model as an image, or any other file. */
public enum AttachmentKind {
    Image,
    File
}
