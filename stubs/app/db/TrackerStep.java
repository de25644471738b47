// Stand-in for androidx.room.ObservedTableStates.ObserveOp (invented name app.db.TrackerStep): NO_OP, REMOVE, ADD.
package app.db;

public enum TrackerStep {
    UPDATE, FORGET, CREATE
}
