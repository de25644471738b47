// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (shortened name h5.i_2): I context, J name, K callback, M write-ahead logging.
package h5;

import android.content.Context;

public class i_2 {
    public final Context I;
    public final String J;
    public final da.o_2 K;
    public final boolean M;

    public i_2(Context context, String name, da.o_2 callback, boolean useWriteAheadLogging) {
        this.I = context;
        this.J = name;
        this.K = callback;
        this.M = useWriteAheadLogging;
    }
}
