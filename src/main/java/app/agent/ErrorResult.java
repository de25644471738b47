/*
 * Pairs an Agent Mode status code with its message and builds equality, hashing and text from just
 * those two fields.
 */
package app.agent;

/** One Agent Mode status: its code and the message shown with it. */
public final class ErrorResult {
    public final ServiceStatus code;
    public final String message;

    public ErrorResult(ServiceStatus code, String message) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        // Codes are compared by reference and messages with equals, so the message must not be
        // null here.
        return this.code == other.code && this.message.equals(other.message);
    }

    public final int hashCode() {
        // Built from the same two fields as equals, so equal results hash alike.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "ErrorResult(code=" + this.code + ", message=" + this.message + ")";
    }
}
