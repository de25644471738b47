// Stand-in for androidx.room.RoomConnectionManager (shortened name e3.e_2): f the connection pool, g the open helper when one is used (else null).
package e3;

public class e_2 {
    public a5.b_2 f;
    public g5.b_2 g;
}
