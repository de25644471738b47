/*
 * Supplies an f5.a_2; ProviderDelegate returns its target's connection here.
 */
package app.mcp;

public interface StatementOpener {
    f5.a_2 openStatement();
}
