/*
 * Exposes a width as an int and a height as a long, both supplied by implementers.
 */
package app.chat;

public interface Dimensions {
    int getWidth();

    public long getHeight();
}
