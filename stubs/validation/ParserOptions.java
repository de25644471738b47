// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult (under the invented name validation.ParserOptions).
package validation;

public final class ParserOptions {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ParserOptions(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
