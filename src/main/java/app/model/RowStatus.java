package app.model;

/** The status shown at the end of an option row; its users name no constant, the row shows its name. */
public enum RowStatus {
}
