// Stand-in for androidx.room.RoomOpenDelegate (invented name database.OpenDelegate): identity, version and the schema hooks.
package database;

import androidx.sqlite.SQLiteConnection;

public abstract class OpenDelegate {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    public OpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SQLiteConnection connection);

    public abstract void dropAllTables(SQLiteConnection connection);

    public abstract void onPreMigrate(SQLiteConnection connection);

    public abstract void onOpen(SQLiteConnection connection);

    public abstract void onPostMigrate(SQLiteConnection connection);

    public abstract void dropFtsSyncTriggers(SQLiteConnection connection);

    public abstract validation.ParserOptions onValidateSchema(SQLiteConnection connection);
}
