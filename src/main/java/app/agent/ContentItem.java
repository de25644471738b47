package app.agent;

/** A suggested follow-up shown under the conversation; its id keys the list item. */
public final class ContentItem {
    public final String id;

    public ContentItem(String id) {
        this.id = id;
    }
}
