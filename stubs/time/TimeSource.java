// Stand-in for a wall-clock time source in milliseconds (invented name time.TimeSource).
package time;

public interface TimeSource {
    long now();
}
