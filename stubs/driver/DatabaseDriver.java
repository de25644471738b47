// Stand-in for androidx.sqlite.SQLiteDriver (invented name driver.DatabaseDriver).
package driver;

public interface DatabaseDriver {
    DatabaseConnection open(String fileName);
}
