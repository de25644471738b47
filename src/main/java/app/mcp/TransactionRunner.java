/*
 * An AutoCloseable that runs a block as a transaction; ConnectionTransactor implements it.
 */
package app.mcp;

public interface TransactionRunner extends AutoCloseable {
    Object transaction(boolean readOnly, d9.e_2 block, v8.c_2 continuation);
}
