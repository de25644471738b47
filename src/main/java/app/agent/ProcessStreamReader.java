/*
 * Immutable pair of a Thread and a StringBuffer, with field-wise equals, hashCode and toString.
 */
package app.agent;

public final class ProcessStreamReader {

    public final Thread thread;

    /**
     * Neither StringBuffer nor Thread overrides equals or hashCode, so both fields take part by
     * identity; StringBuffer's methods are synchronized, so appends and reads from different
     * threads do not interleave mid-call.
     */
    public final StringBuffer output;

    public ProcessStreamReader(Thread thread, StringBuffer stringBuffer) {
        this.thread = thread;
        this.output = stringBuffer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessStreamReader)) {
            return false;
        }
        ProcessStreamReader processStreamReader = (ProcessStreamReader) obj;
        if (!e9.k.a(this.thread, processStreamReader.thread)) {
            return false;
        }
        if (!e9.k.a(this.output, processStreamReader.output)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.output.hashCode() + (this.thread.hashCode() * 31);
    }

    /**
     * Prints the buffer's contents as they stand at the moment of the call.
     */
    public final String toString() {
        return "ProcessStreamReader(thread=" + this.thread + ", output=" + this.output + ")";
    }
}
