// Stand-in for androidx.sqlite.SQLiteConnection as a driver returns it (invented name driver.DatabaseConnection).
package driver;

public interface DatabaseConnection extends androidx.sqlite.SQLiteConnection {
}
