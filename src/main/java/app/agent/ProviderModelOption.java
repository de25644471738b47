/*
 * Immutable value describing one selectable model: its key, a config id, provider identity and
 * type, connection data (apiKey, baseUrl, customHeaders, compatibility flag), the modelId and two
 * display labels. The constructor takes all twelve values in field order and passes every
 * reference parameter to e9.k.e. equals, hashCode and toString cover every field.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import java.util.List;

public final class ProviderModelOption {

    /**
     * The first field equals compares and the seed of hashCode (key.hashCode() times 31).
     */
    public final String key;

    public final String providerConfigId;

    public final String providerId;

    public final String providerName;

    public final ProviderType providerType;

    public final String apiKey;

    public final String baseUrl;

    public final String modelId;

    /**
     * Stored by reference as passed; equals compares it through e9.k.a.
     */
    public final List customHeaders;
    public final boolean basicFunctionCallingCompatibilityMode;

    /**
     * Both labels take part in equals, so two options for the same model that differ only in label
     * are unequal.
     */
    public final String fullLabel;

    public final String chatLabel;

    /**
     * Parameter order matches field order. The boolean z is the only argument not passed to
     * e9.k.e.
     */
    public ProviderModelOption(
            String str,
            String str2,
            String str3,
            String str4,
            ProviderType providerType,
            String str5,
            String str6,
            String str7,
            List list,
            boolean z,
            String str8,
            String str9) {
        e9.k.e("key", str);
        e9.k.e("providerConfigId", str2);
        e9.k.e("providerId", str3);
        e9.k.e("providerName", str4);
        e9.k.e("providerType", providerType);
        e9.k.e("apiKey", str5);
        e9.k.e("baseUrl", str6);
        e9.k.e("modelId", str7);
        e9.k.e("customHeaders", list);
        e9.k.e("fullLabel", str8);
        e9.k.e("chatLabel", str9);
        this.key = str;
        this.providerConfigId = str2;
        this.providerId = str3;
        this.providerName = str4;
        this.providerType = providerType;
        this.apiKey = str5;
        this.baseUrl = str6;
        this.modelId = str7;
        this.customHeaders = list;
        this.basicFunctionCallingCompatibilityMode = z;
        this.fullLabel = str8;
        this.chatLabel = str9;
    }

    /**
     * Returns false at the first mismatch, walking the fields in declaration order: != for
     * providerType and the flag, e9.k.a for everything else.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderModelOption)) {
            return false;
        }
        ProviderModelOption providerModelOption = (ProviderModelOption) obj;
        if (!e9.k.a(this.key, providerModelOption.key)) {
            return false;
        }
        if (!e9.k.a(this.providerConfigId, providerModelOption.providerConfigId)) {
            return false;
        }
        if (!e9.k.a(this.providerId, providerModelOption.providerId)) {
            return false;
        }
        if (!e9.k.a(this.providerName, providerModelOption.providerName)) {
            return false;
        }
        if (this.providerType != providerModelOption.providerType) {
            return false;
        }
        if (!e9.k.a(this.apiKey, providerModelOption.apiKey)) {
            return false;
        }
        if (!e9.k.a(this.baseUrl, providerModelOption.baseUrl)) {
            return false;
        }
        if (!e9.k.a(this.modelId, providerModelOption.modelId)) {
            return false;
        }
        if (!e9.k.a(this.customHeaders, providerModelOption.customHeaders)) {
            return false;
        }
        if (this.basicFunctionCallingCompatibilityMode
                != providerModelOption.basicFunctionCallingCompatibilityMode) {
            return false;
        }
        if (!e9.k.a(this.fullLabel, providerModelOption.fullLabel)) {
            return false;
        }
        if (!e9.k.a(this.chatLabel, providerModelOption.chatLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from key.hashCode() times 31 and mixes providerConfigId, providerId and providerName
     * with HashUtil.mixHash. It adds providerType.hashCode(), multiplies by 31, and mixes apiKey,
     * baseUrl and modelId. customHeaders is folded in via TextHelpers.combineHash and the flag via
     * mixBoolean, then fullLabel is mixed. chatLabel.hashCode() is added last with no multiply.
     */
    public final int hashCode() {
        return this.chatLabel.hashCode()
                + HashUtil.mixHash(
                        StringBuilderUtil.mixBoolean(
                                TextHelpers.combineHash(
                                        this.customHeaders,
                                        HashUtil.mixHash(
                                                HashUtil.mixHash(
                                                        HashUtil.mixHash(
                                                                (this.providerType.hashCode()
                                                                                + HashUtil.mixHash(
                                                                                        HashUtil.mixHash(
                                                                                                HashUtil.mixHash(
                                                                                                        this.key
                                                                                                                        .hashCode()
                                                                                                                * 31,
                                                                                                        this.providerConfigId,
                                                                                                        31),
                                                                                                this.providerId,
                                                                                                31),
                                                                                        this.providerName,
                                                                                        31))
                                                                        * 31,
                                                                this.apiKey,
                                                                31),
                                                        this.baseUrl,
                                                        31),
                                                this.modelId,
                                                31),
                                        31),
                                31,
                                this.basicFunctionCallingCompatibilityMode),
                        this.fullLabel,
                        31);
    }

    /**
     * Writes every field in declaration order as name=value inside ProviderModelOption(...), with
     * apiKey and customHeaders printed as stored.
     */
    public final String toString() {
        StringBuilder sbStartBuilder =
                StringBuilderUtil.startBuilder(
                        "ProviderModelOption(key=",
                        this.key,
                        ", providerConfigId=",
                        this.providerConfigId,
                        ", providerId=");
        StringBuilderUtil.appendAll(
                sbStartBuilder, this.providerId, ", providerName=", this.providerName, ", providerType=");
        sbStartBuilder.append(this.providerType);
        sbStartBuilder.append(", apiKey=");
        sbStartBuilder.append(this.apiKey);
        sbStartBuilder.append(", baseUrl=");
        StringBuilderUtil.appendAll(
                sbStartBuilder, this.baseUrl, ", modelId=", this.modelId, ", customHeaders=");
        sbStartBuilder.append(this.customHeaders);
        sbStartBuilder.append(
                ", basicFunctionCallingCompatibilityMode="
                        + this.basicFunctionCallingCompatibilityMode
                        + ", fullLabel=");
        sbStartBuilder.append(this.fullLabel);
        sbStartBuilder.append(", chatLabel=");
        sbStartBuilder.append(this.chatLabel);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
