// Stand-in for androidx.sqlite.SQLiteDriver (shortened name f5.b_2): b is open(fileName).
package f5;

public interface b_2 {
    a_2 b(String fileName);
}
