package app.chat;

/** What a status post carries: RawPayload is text shown as it is. */
public interface Payload {
}
