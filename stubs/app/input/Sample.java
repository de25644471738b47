// Stand-in for a velocity-tracker sample (under the invented name app.input.Sample): id and time.
package app.input;

public final class Sample {
    public final long id;
    public final long timestamp;

    public Sample(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
