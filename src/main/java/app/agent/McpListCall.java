/*
 * Runs, as a coroutine body, one of three MCP listings against CacheStore: prompts for variant 0,
 * resources for 1, and tools for any other value. Each listing is serialized to a JSON string
 * carrying "ok", an array of entries and a "stdout" summary. A null or blank serverName lists
 * across every server. A named server is looked up alone, and a server with no data raises "not
 * connected". Any throwable in a branch is caught and turned into a failure value, so the result
 * is always a ResultFailure holding either the JSON text or that failure.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.CacheStore;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import d9.Function2;
import e9.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.EmptyResult;
import app.results.ResultFailure;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.StringUtils;

public final class McpListCall extends SuspendLambda implements Function2 {
    /**
     * Server to list from; null or blank means all servers. It is copied unchanged into each
     * instance that create makes.
     */
    public final String serverName;
    /**
     * Selects the listing: 0 is prompts, 1 is resources, and anything else is tools. The same
     * value picks the branch in create, invoke and invokeSuspend.
     */
    public final int variant;
    /**
     * Source of server data: its servers map feeds the prompt and resource branches, and listTools
     * and resolveServerId feed the tool branch.
     */
    public final CacheStore manager;
    /**
     * The first argument handed to create, read back as the coroutine scope in invokeSuspend.
     */
    public Object input;

    public McpListCall(int i, CacheStore cacheStore, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.serverName = str;
        this.manager = cacheStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same variant, manager and server name, and stores obj
        // as its input. The three cases differ only in the variant number they pass on.
        switch (this.variant) {
            case 0:
                McpListCall mcpListCall = new McpListCall(0, this.manager, this.serverName, continuation);
                mcpListCall.input = obj;
                return mcpListCall;
            case 1:
                McpListCall mcpListCall2 = new McpListCall(1, this.manager, this.serverName, continuation);
                mcpListCall2.input = obj;
                return mcpListCall2;
            default:
                McpListCall mcpListCall3 = new McpListCall(2, this.manager, this.serverName, continuation);
                mcpListCall3.input = obj;
                return mcpListCall3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case creates a new instance for the given continuation and starts its body at once
        // with EmptyResult as the resume value. So no state is shared between calls to the same
        // lambda.
        switch (this.variant) {
            case 0:
                return ((McpListCall) create(obj, (Continuation) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 1:
                return ((McpListCall) create(obj, (Continuation) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            default:
                return ((McpListCall) create(obj, (Continuation) obj2)).invokeSuspend(EmptyResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineOwner = (kotlinx.coroutines.CoroutineScope) this.input;
                Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value this body was resumed with is a failure, before any
                // listing work starts.
                ResultKt.throwOnFailure(obj);
                // The map's values are CacheEntry objects keyed by server name, as the lookup by
                // serverName below shows.
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.manager.servers;
                Object result;
                try {
                    String str = this.serverName;
                    // Both null and blank names take the all-servers path. For example, "  " lists
                    // prompts from every connected entry rather than failing.
                    if (str == null || StringUtils.isBlank(str)) {
                        Collection collectionValues = concurrentHashMap.values();
                        Intrinsics.checkValue("<get-values>(...)", collectionValues);
                        Iterable<CacheEntry> iterable = (Iterable) collectionValues;
                        ArrayList arrayList = new ArrayList();
                        // Flattens each entry's prompt list into one list in the map's iteration
                        // order. The order is not sorted.
                        for (CacheEntry cacheEntry : iterable) {
                            CollectionsKt.addAll(arrayList, cacheEntry.catalog.prompts);
                        }
                        list = arrayList;
                    } else {
                        CacheEntry cacheEntry2 = (CacheEntry) concurrentHashMap.get(this.serverName);
                        // A missing entry, a null catalog and a null prompt list all collapse to
                        // null here. Each of them produces the same "not connected" error.
                        List<PromptInfo> list2 = (cacheEntry2 == null || cacheEntry2.catalog == null) ? null : cacheEntry2.catalog.prompts;
                        if (list2 == null) {
                            // Thrown inside the try, so the caller gets a failure value carrying
                            // this message rather than an exception.
                            throw new IllegalStateException(("MCP server '" + this.serverName + "' is not connected.").toString());
                        }
                        list = list2;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("ok", true);
                    JSONArray jSONArray = new JSONArray();
                    for (PromptInfo promptInfo : (List<PromptInfo>) list) {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("server_id", promptInfo.serverId);
                        jSONObject2.put("server_name", promptInfo.serverName);
                        jSONObject2.put("name", promptInfo.name);
                        jSONObject2.put("description", promptInfo.description);
                        // The arguments are written to text and parsed back, so the output holds a
                        // separate JSONArray built from their string form.
                        jSONObject2.put("arguments", new JSONArray(promptInfo.arguments.toString()));
                        jSONArray.put(jSONObject2);
                    }
                    jSONObject.put("prompts", jSONArray);
                    // The count comes from the list that was serialized. For example, three
                    // prompts give "Listed 3 MCP prompts."
                    jSONObject.put("stdout", "Listed " + list.size() + " MCP prompts.");
                    result = jSONObject.toString();
                } catch (Throwable th) {
                    // Any throwable, including JSON errors and the "not connected" case, becomes a
                    // failure value instead of escaping the coroutine.
                    result = ResultKt.createFailure(th);
                }
                // Wraps both outcomes: a JSON string on success, or the failure built in the
                // catch.
                return new ResultFailure(result);
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineOwner2 = (kotlinx.coroutines.CoroutineScope) this.input;
                Object suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) this.manager.servers;
                Object result2;
                try {
                    String str2 = this.serverName;
                    // Same rules as the prompt branch, but it reads each catalog's resources list.
                    if (str2 == null || StringUtils.isBlank(str2)) {
                        Collection collectionValues2 = concurrentHashMap2.values();
                        Intrinsics.checkValue("<get-values>(...)", collectionValues2);
                        Iterable<CacheEntry> iterable2 = (Iterable) collectionValues2;
                        ArrayList arrayList2 = new ArrayList();
                        for (CacheEntry cacheEntry3 : iterable2) {
                            CollectionsKt.addAll(arrayList2, cacheEntry3.catalog.resources);
                        }
                        list = arrayList2;
                    } else {
                        CacheEntry cacheEntry4 = (CacheEntry) concurrentHashMap2.get(this.serverName);
                        List<ResourceInfo> list3 = (cacheEntry4 == null || cacheEntry4.catalog == null) ? null : cacheEntry4.catalog.resources;
                        if (list3 == null) {
                            throw new IllegalStateException(("MCP server '" + this.serverName + "' is not connected.").toString());
                        }
                        list = list3;
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("ok", true);
                    JSONArray jSONArray2 = new JSONArray();
                    // Each resource adds uri and mime_type, which prompts lack, and has no
                    // arguments array.
                    for (ResourceInfo resourceInfo : (List<ResourceInfo>) list) {
                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put("server_id", resourceInfo.serverId);
                        jSONObject4.put("server_name", resourceInfo.serverName);
                        jSONObject4.put("uri", resourceInfo.uri);
                        jSONObject4.put("name", resourceInfo.name);
                        jSONObject4.put("description", resourceInfo.description);
                        jSONObject4.put("mime_type", resourceInfo.mimeType);
                        jSONArray2.put(jSONObject4);
                    }
                    jSONObject3.put("resources", jSONArray2);
                    jSONObject3.put("stdout", "Listed " + list.size() + " MCP resources.");
                    result2 = jSONObject3.toString();
                } catch (Throwable th2) {
                    result2 = ResultKt.createFailure(th2);
                }
                return new ResultFailure(result2);
            default:
                kotlinx.coroutines.CoroutineScope coroutineOwner3 = (kotlinx.coroutines.CoroutineScope) this.input;
                Object suspendMarker3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object result3;
                try {
                    String str3 = this.serverName;
                    if (str3 == null || StringUtils.isBlank(str3)) {
                        // With no server named, every binding from listTools is listed without
                        // filtering.
                        list = this.manager.listTools();
                    } else {
                        // The given name is resolved to an id first, because bindings are matched
                        // by serverId, not by the name passed in.
                        String serverId = CacheStore.resolveServerId(this.manager, this.serverName);
                        Iterable<McpToolBinding> tools = this.manager.listTools();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : tools) {
                            if (Intrinsics.areEqual(((McpToolBinding) obj3).serverId, serverId)) {
                                arrayList3.add(obj3);
                            }
                        }
                        // An empty match is reported as "not connected". This includes a connected
                        // server that has zero tools.
                        if (arrayList3.isEmpty()) {
                            throw new IllegalStateException(("MCP server '" + this.serverName + "' is not connected.").toString());
                        }
                        list = arrayList3;
                    }
                    JSONObject jSONObject5 = new JSONObject();
                    jSONObject5.put("ok", true);
                    JSONArray jSONArray3 = new JSONArray();
                    for (McpToolBinding mcpToolBinding : (List<McpToolBinding>) list) {
                        JSONObject jSONObject6 = new JSONObject();
                        String str4 = mcpToolBinding.serverId;
                        String str5 = mcpToolBinding.toolName;
                        jSONObject6.put("server_id", str4);
                        jSONObject6.put("server_name", mcpToolBinding.serverName);
                        jSONObject6.put("tool_name", str5);
                        jSONObject6.put("description", mcpToolBinding.description);
                        // call_name comes from the binding's qualifiedName. The legacy form below
                        // is the server id, a colon and the tool name, for example "fs" and "read"
                        // give "fs:read".
                        jSONObject6.put("call_name", mcpToolBinding.qualifiedName());
                        jSONObject6.put("legacy_call_name", mcpToolBinding.serverId + ":" + str5);
                        // The input schema is re-parsed from its string form into a new
                        // JSONObject.
                        jSONObject6.put("input_schema", new JSONObject(mcpToolBinding.inputSchema.toString()));
                        jSONArray3.put(jSONObject6);
                    }
                    jSONObject5.put("tools", jSONArray3);
                    jSONObject5.put("stdout", "Listed " + list.size() + " MCP tools.");
                    result3 = jSONObject5.toString();
                } catch (Throwable th3) {
                    result3 = ResultKt.createFailure(th3);
                }
                return new ResultFailure(result3);
        }
    }
}
