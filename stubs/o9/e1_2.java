// Stand-in for a kotlinx.coroutines completion handler (shortened name o9.e1_2): b receives the cause a job completed with.
package o9;

public interface e1_2 {
    void b(Throwable cause);
}
