/*
 * Immutable value record for one configured provider: identity, credentials, endpoint, default
 * model, four model lists, two flags and two timestamps. The defaulting constructor fills missing
 * values from a bit mask and delegates to the primary constructor. copy$default derives a modified
 * copy, also driven by a bit mask, in which a set bit keeps the old field. equals, hashCode and
 * toString each cover all fifteen fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import java.util.ArrayList;
import java.util.List;

public final class LlmProviderConfig {

    /**
     * One of the fields copy$default can replace; it takes the new value when mask bit 2 is clear.
     */
    public final String providerId;

    public final ProviderType providerType;

    /**
     * copy$default always carries this over unchanged, so a different key needs a new instance
     * built through a constructor.
     */
    public final String apiKey;

    /**
     * copy$default replaces this when mask bit 32 is clear.
     */
    public final String baseUrl;

    /**
     * copy$default replaces this on bit 64, independently of manualModelIds on bit 128, so the two
     * can differ after a copy even when they were derived together.
     */
    public final String modelId;

    public final List manualModelIds;

    public final List customHeaders;

    /**
     * The primary constructor does not pass this list or enabledModelIds to e9.k.e, but
     * copy$default does.
     */
    public final List cachedModels;

    public final List enabledModelIds;
    public final boolean isEnabled;
    public final boolean basicFunctionCallingCompatibilityMode;
    /**
     * copy$default always keeps this, while updatedAtMillis can be replaced through bit 16384.
     */
    public final long createdAtMillis;
    public final long updatedAtMillis;

    /**
     * The first field equals compares and the seed of hashCode (id.hashCode() times 31);
     * copy$default always keeps it.
     */
    public final String id;

    /**
     * copy$default always keeps this, like apiKey and providerType.
     */
    public final String name;

    /**
     * The parameters run id, providerId, name, providerType, apiKey, baseUrl, modelId, the four
     * lists, isEnabled, the compatibility flag, createdAtMillis and updatedAtMillis. Each list is
     * stored by reference as passed.
     */
    public LlmProviderConfig(
            String str,
            String str2,
            String str3,
            ProviderType providerType,
            String str4,
            String str5,
            String str6,
            List list,
            List list2,
            List list3,
            List list4,
            boolean z,
            boolean z2,
            long j,
            long j2) {
        // Eight arguments go through e9.k.e, each with its field name; id, cachedModels and
        // enabledModelIds are not passed to it here.
        e9.k.e("providerId", str2);
        e9.k.e("name", str3);
        e9.k.e("providerType", providerType);
        e9.k.e("apiKey", str4);
        e9.k.e("baseUrl", str5);
        e9.k.e("modelId", str6);
        e9.k.e("manualModelIds", list);
        e9.k.e("customHeaders", list2);
        this.id = str;
        this.providerId = str2;
        this.name = str3;
        this.providerType = providerType;
        this.apiKey = str4;
        this.baseUrl = str5;
        this.modelId = str6;
        this.manualModelIds = list;
        this.customHeaders = list2;
        this.cachedModels = list3;
        this.enabledModelIds = list4;
        this.isEnabled = z;
        this.basicFunctionCallingCompatibilityMode = z2;
        this.createdAtMillis = j;
        this.updatedAtMillis = j2;
    }

    /**
     * Returns a new instance. A set mask bit keeps the receiver's value and a clear bit takes the
     * argument. Bits 2, 32, 64, 128, 256, 512, 1024, 2048 and 16384 govern providerId, baseUrl,
     * modelId, manualModelIds, customHeaders, cachedModels, enabledModelIds, isEnabled and
     * updatedAtMillis. Example: all nine bits set, 20450, gives a field-for-field copy; 20450
     * minus 64, which is 20386, replaces only modelId with str3.
     */
    public static LlmProviderConfig copy$default(
            LlmProviderConfig llmProviderConfig,
            String str,
            String str2,
            String str3,
            List list,
            ArrayList arrayList,
            List list2,
            List list3,
            boolean z,
            long j,
            int i) {
        String str4 = llmProviderConfig.id;
        String str5 = (i & 2) != 0 ? llmProviderConfig.providerId : str;
        String str6 = llmProviderConfig.name;
        ProviderType providerType = llmProviderConfig.providerType;
        String str7 = llmProviderConfig.apiKey;
        String str8 = (i & 32) != 0 ? llmProviderConfig.baseUrl : str2;
        String str9 = (i & 64) != 0 ? llmProviderConfig.modelId : str3;
        List list4 = (i & 128) != 0 ? llmProviderConfig.manualModelIds : list;
        List list5 = (i & 256) != 0 ? llmProviderConfig.customHeaders : arrayList;
        List list6 = (i & 512) != 0 ? llmProviderConfig.cachedModels : list2;
        List list7 = (i & 1024) != 0 ? llmProviderConfig.enabledModelIds : list3;
        boolean z2 = (i & 2048) != 0 ? llmProviderConfig.isEnabled : z;
        boolean z3 = llmProviderConfig.basicFunctionCallingCompatibilityMode;
        long j2 = llmProviderConfig.createdAtMillis;
        long j3 = (i & 16384) != 0 ? llmProviderConfig.updatedAtMillis : j;
        llmProviderConfig.getClass();
        // All eleven reference values go through e9.k.e here, including id, cachedModels and
        // enabledModelIds, which the primary constructor leaves out.
        e9.k.e("id", str4);
        e9.k.e("providerId", str5);
        e9.k.e("name", str6);
        e9.k.e("providerType", providerType);
        e9.k.e("apiKey", str7);
        e9.k.e("baseUrl", str8);
        e9.k.e("modelId", str9);
        e9.k.e("manualModelIds", list4);
        e9.k.e("customHeaders", list5);
        e9.k.e("cachedModels", list6);
        e9.k.e("enabledModelIds", list7);
        return new LlmProviderConfig(
                str4,
                str5,
                str6,
                providerType,
                str7,
                str8,
                str9,
                list4,
                list5,
                list6,
                list7,
                z2,
                z3,
                j2,
                j3);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Identity is checked first, and instanceof turns away null and other types. The fields are
     * then walked in constructor order, returning false at the first mismatch: e9.k.a for
     * reference fields, != for providerType, the two booleans and the two longs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LlmProviderConfig)) {
            return false;
        }
        LlmProviderConfig llmProviderConfig = (LlmProviderConfig) obj;
        if (!e9.k.a(this.id, llmProviderConfig.id)) {
            return false;
        }
        if (!e9.k.a(this.providerId, llmProviderConfig.providerId)) {
            return false;
        }
        if (!e9.k.a(this.name, llmProviderConfig.name)) {
            return false;
        }
        if (this.providerType != llmProviderConfig.providerType) {
            return false;
        }
        if (!e9.k.a(this.apiKey, llmProviderConfig.apiKey)) {
            return false;
        }
        if (!e9.k.a(this.baseUrl, llmProviderConfig.baseUrl)) {
            return false;
        }
        if (!e9.k.a(this.modelId, llmProviderConfig.modelId)) {
            return false;
        }
        if (!e9.k.a(this.manualModelIds, llmProviderConfig.manualModelIds)) {
            return false;
        }
        if (!e9.k.a(this.customHeaders, llmProviderConfig.customHeaders)) {
            return false;
        }
        if (!e9.k.a(this.cachedModels, llmProviderConfig.cachedModels)) {
            return false;
        }
        if (!e9.k.a(this.enabledModelIds, llmProviderConfig.enabledModelIds)) {
            return false;
        }
        if (this.isEnabled != llmProviderConfig.isEnabled) {
            return false;
        }
        if (this.basicFunctionCallingCompatibilityMode
                != llmProviderConfig.basicFunctionCallingCompatibilityMode) {
            return false;
        }
        if (this.createdAtMillis != llmProviderConfig.createdAtMillis) {
            return false;
        }
        return this.updatedAtMillis == llmProviderConfig.updatedAtMillis;
    }

    /**
     * Starts from id.hashCode() times 31 and mixes in providerId and name with HashUtil.mixHash.
     * It then adds providerType.hashCode(), multiplies by 31, and mixes apiKey, baseUrl and
     * modelId. The four lists are folded in via TextHelpers.combineHash, the two flags via
     * mixBoolean, then createdAtMillis via mixLong.
     */
    public final int hashCode() {
        int iMixBoolean =
                StringBuilderUtil.mixBoolean(
                        StringBuilderUtil.mixBoolean(
                                TextHelpers.combineHash(
                                        this.enabledModelIds,
                                        TextHelpers.combineHash(
                                                this.cachedModels,
                                                TextHelpers.combineHash(
                                                        this.customHeaders,
                                                        TextHelpers.combineHash(
                                                                this.manualModelIds,
                                                                HashUtil.mixHash(
                                                                        HashUtil.mixHash(
                                                                                HashUtil.mixHash(
                                                                                        (this.providerType.hashCode()
                                                                                                        + HashUtil.mixHash(
                                                                                                                HashUtil.mixHash(
                                                                                                                        this.id.hashCode()
                                                                                                                                * 31,
                                                                                                                        this.providerId,
                                                                                                                        31),
                                                                                                                this.name,
                                                                                                                31))
                                                                                                * 31,
                                                                                        this.apiKey,
                                                                                        31),
                                                                                this.baseUrl,
                                                                                31),
                                                                        this.modelId,
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31,
                                this.isEnabled),
                        31,
                        this.basicFunctionCallingCompatibilityMode);
        // Long.hashCode folds the 64-bit timestamp into an int by XOR-ing its high and low halves,
        // and the result is added last without a further multiply.
        return Long.hashCode(this.updatedAtMillis)
                + StringBuilderUtil.mixLong(iMixBoolean, 31, this.createdAtMillis);
    }

    /**
     * Prints every field as name=value inside LlmProviderConfig(...), in constructor order; the
     * lists print through their own toString.
     */
    public final String toString() {
        StringBuilder sbStartBuilder =
                StringBuilderUtil.startBuilder(
                        "LlmProviderConfig(id=",
                        this.id,
                        ", providerId=",
                        this.providerId,
                        ", name=");
        sbStartBuilder.append(this.name);
        sbStartBuilder.append(", providerType=");
        sbStartBuilder.append(this.providerType);
        sbStartBuilder.append(", apiKey=");
        StringBuilderUtil.appendAll(
                sbStartBuilder, this.apiKey, ", baseUrl=", this.baseUrl, ", modelId=");
        sbStartBuilder.append(this.modelId);
        sbStartBuilder.append(", manualModelIds=");
        sbStartBuilder.append(this.manualModelIds);
        sbStartBuilder.append(", customHeaders=");
        sbStartBuilder.append(this.customHeaders);
        sbStartBuilder.append(", cachedModels=");
        sbStartBuilder.append(this.cachedModels);
        sbStartBuilder.append(", enabledModelIds=");
        sbStartBuilder.append(this.enabledModelIds);
        sbStartBuilder.append(", isEnabled=");
        sbStartBuilder.append(this.isEnabled);
        sbStartBuilder.append(
                ", basicFunctionCallingCompatibilityMode="
                        + this.basicFunctionCallingCompatibilityMode
                        + ", createdAtMillis=");
        sbStartBuilder.append(this.createdAtMillis);
        sbStartBuilder.append(", updatedAtMillis=");
        sbStartBuilder.append(this.updatedAtMillis);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    /**
     * Defaulting constructor: bits in i pick defaults. Bit 128 builds manualModelIds from modelId,
     * 256 uses kotlin.collections.EmptyList.INSTANCE for customHeaders, 2048 makes isEnabled true, 4096 makes
     * basicFunctionCallingCompatibilityMode false, and 8192 takes the current time. cachedModels
     * and enabledModelIds have no default and are always taken as passed. Example: i = 10240 (8192
     * plus 2048) enables the config and stamps it now.
     */
    public LlmProviderConfig(
            String str,
            String str2,
            String str3,
            ProviderType providerType,
            String str4,
            String str5,
            String str6,
            List list,
            ArrayList arrayList,
            List list2,
            List list3,
            boolean z,
            boolean z2,
            long j,
            int i) {
        // Java evaluates arguments left to right, so the final j reads the time assigned in the
        // argument just before it. Swapping those two arguments would give updatedAtMillis the
        // caller's stale j.
        this(
                str,
                str2,
                str3,
                providerType,
                str4,
                str5,
                str6,
                (i & 128) != 0 ? ha.d_2.D(str6) : list,
                (i & 256) != 0 ? kotlin.collections.EmptyList.INSTANCE : arrayList,
                list2,
                list3,
                (i & 2048) != 0 ? true : z,
                (i & 4096) != 0 ? false : z2,
                // Creation and update time share one timestamp when none is given.
                (i & 8192) != 0 ? (j = System.currentTimeMillis()) : j,
                j);
    }
}
