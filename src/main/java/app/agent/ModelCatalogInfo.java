/*
 * Immutable description of a model for a catalog: display name, lab id, lab name, logo URL, and
 * vector path data with its viewport size. The four-argument constructor fills the logo fields
 * with an empty list and a 40 by 40 viewport. copyWithLogo keeps the four strings and swaps in new
 * path data and viewport, so logo detail can be attached after the basic entry exists.
 */
package app.agent;

import java.util.List;

public final class ModelCatalogInfo {
    public final String displayName;
    public final String labId;
    public final String labLogoUrl;
    public final List labLogoPathData;
    public final float labLogoViewportHeight;
    public final float labLogoViewportWidth;
    public final String labName;

    public ModelCatalogInfo(String displayName, String labId, String labName, String labLogoUrl) {
        // This short form uses kotlin.collections.EmptyList.INSTANCE as the path data and a 40 by 40 viewport.
        this(displayName, labId, labName, labLogoUrl, kotlin.collections.EmptyList.INSTANCE, 40.0f, 40.0f);
    }

    /**
     * f and f2 become the viewport width and height in that order, matching the constructor's
     * argument order.
     */
    public static ModelCatalogInfo copyWithLogo(ModelCatalogInfo modelCatalogInfo, List labLogoPathData, float f, float f2) {
        String displayName = modelCatalogInfo.displayName;
        String labId = modelCatalogInfo.labId;
        String labName = modelCatalogInfo.labName;
        String labLogoUrl = modelCatalogInfo.labLogoUrl;
        e9.k.e("displayName", displayName);
        e9.k.e("labId", labId);
        e9.k.e("labName", labName);
        e9.k.e("labLogoUrl", labLogoUrl);
        // The constructor's order is displayName, labId, labName, labLogoUrl; swapping the last
        // two strings would still compile but mix the values up.
        return new ModelCatalogInfo(displayName, labId, labName, labLogoUrl, labLogoPathData, f, f2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCatalogInfo)) {
            return false;
        }
        ModelCatalogInfo modelCatalogInfo = (ModelCatalogInfo) obj;
        // Viewport sizes go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
        // a width of -0.0f against 0.0f makes two otherwise equal infos unequal, and
        // Float.hashCode keeps hashCode in step with that.
        return e9.k.a(this.displayName, modelCatalogInfo.displayName) && e9.k.a(this.labId, modelCatalogInfo.labId) && e9.k.a(this.labName, modelCatalogInfo.labName) && e9.k.a(this.labLogoUrl, modelCatalogInfo.labLogoUrl) && e9.k.a(this.labLogoPathData, modelCatalogInfo.labLogoPathData) && Float.compare(this.labLogoViewportWidth, modelCatalogInfo.labLogoViewportWidth) == 0 && Float.compare(this.labLogoViewportHeight, modelCatalogInfo.labLogoViewportHeight) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.labLogoViewportHeight) + p4.e_2.b(this.labLogoViewportWidth, TextHelpers.combineHash(this.labLogoPathData, a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(this.displayName.hashCode() * 31, this.labId, 31), this.labName, 31), this.labLogoUrl, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder m = p4.e_2.i("ModelCatalogInfo(displayName=", this.displayName, ", labId=", this.labId, ", labName=");
        p4.e_2.p(m, this.labName, ", labLogoUrl=", this.labLogoUrl, ", labLogoPathData=");
        m.append(this.labLogoPathData);
        m.append(", labLogoViewportWidth=");
        m.append(this.labLogoViewportWidth);
        m.append(", labLogoViewportHeight=");
        m.append(this.labLogoViewportHeight);
        m.append(")");
        return m.toString();
    }

    /**
     * The path list is stored as passed in; the empty list and 40f defaults apply only through the
     * four-argument constructor.
     */
    public ModelCatalogInfo(String displayName, String labId, String labName, String labLogoUrl, List labLogoPathData, float labLogoViewportWidth, float labLogoViewportHeight) {
        e9.k.e("displayName", displayName);
        e9.k.e("labName", labName);
        e9.k.e("labLogoUrl", labLogoUrl);
        this.displayName = displayName;
        this.labId = labId;
        this.labName = labName;
        this.labLogoUrl = labLogoUrl;
        this.labLogoPathData = labLogoPathData;
        this.labLogoViewportWidth = labLogoViewportWidth;
        this.labLogoViewportHeight = labLogoViewportHeight;
    }
}
