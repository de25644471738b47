/*
 * Describes one tool exposed by a server: the server's id and name, the tool's name and
 * description, and its JSON input schema. qualifiedName builds a namespaced tool name from the
 * ids. equals and hashCode compare the schema through its serialized text, so the two stay
 * consistent with each other.
 */
package app.agent;

import org.json.JSONObject;

import app.text.StringBuilderUtil;
import checks.Checks;
import hashing.HashUtil;

public final class McpToolBinding {
    public final String serverId;
    public final String serverName;
    public final String toolName;
    public final String description;
    public final JSONObject inputSchema;

    public McpToolBinding(String serverId, String serverName, String toolName, String description, JSONObject inputSchema) {
        // Only serverId and serverName are checked; toolName, description and inputSchema may be
        // null.
        Checks.checkNotNullParameter("serverId", serverId);
        Checks.checkNotNullParameter("serverName", serverName);
        this.serverId = serverId;
        this.serverName = serverName;
        this.toolName = toolName;
        this.description = description;
        this.inputSchema = inputSchema;
    }

    /**
     * For example, serverId "fs" and toolName "read" give "mcp__fs__read"; a null toolName is
     * concatenated as the text "null".
     */
    public final String qualifiedName() {
        return "mcp__" + this.serverId + "__" + this.toolName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpToolBinding)) {
            return false;
        }
        McpToolBinding mcpToolBinding = (McpToolBinding) o;
        if (!Checks.areEqual(this.serverId, mcpToolBinding.serverId)) {
            return false;
        }
        if (!Checks.areEqual(this.serverName, mcpToolBinding.serverName)) {
            return false;
        }
        if (!Checks.areEqual(this.toolName, mcpToolBinding.toolName)) {
            return false;
        }
        if (!Checks.areEqual(this.description, mcpToolBinding.description)) {
            return false;
        }
        // Schemas are compared by their toString text rather than by object identity, so two
        // separately built JSONObjects that print the same text count as equal; a null schema
        // matches only another null.
        if (!Checks.areEqual(schemaText(this.inputSchema), schemaText(mcpToolBinding.inputSchema))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCodeCombineString = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.serverId.hashCode() * 31, this.serverName, 31), this.toolName, 31), this.description, 31);
        // Uses the same schemaText as equals, so equal bindings get equal hashes; a null schema
        // adds 0.
        String schemaText = schemaText(this.inputSchema);
        return (schemaText == null ? 0 : schemaText.hashCode()) + hashCodeCombineString;
    }

    private static String schemaText(JSONObject schema) {
        return schema == null ? null : schema.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sbNewFieldsBuilder = StringBuilderUtil.newFieldsBuilder("McpToolBinding(serverId=", this.serverId, ", serverName=", this.serverName, ", toolName=");
        StringBuilderUtil.appendFields(sbNewFieldsBuilder, this.toolName, ", description=", this.description, ", inputSchema=");
        sbNewFieldsBuilder.append(this.inputSchema);
        sbNewFieldsBuilder.append(")");
        return sbNewFieldsBuilder.toString();
    }
}
