// Stand-in for androidx.room.DatabaseConfiguration (shortened name y4.a_2): the settings a database is opened with; nothing reads them here.
package y4;

public class a_2 {
}
