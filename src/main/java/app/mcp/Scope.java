package app.mcp;

/**
 * One open transaction on a pooled connection: its savepoint id (its depth) and whether it must
 * roll back when it ends.
 */
public final class Scope {
    public final int id;
    public boolean rollback;

    public Scope(int id) {
        this.id = id;
    }
}
