/*
 * Pairs a map of models with a set of lab ids and compares, hashes and prints the pair as a value.
 * Both are stored in Object-typed fields, so callers must cast them when reading.
 */
package app.agent;

import java.util.Map;
import java.util.Set;

public final class CatalogModels {
    public final Object models;
    public final Object labIds;

    public CatalogModels(Map models, Set labIds) {
        this.models = models;
        this.labIds = labIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogModels)) {
            return false;
        }
        CatalogModels catalogModels = (CatalogModels) other;
        return this.models.equals(catalogModels.models) && this.labIds.equals(catalogModels.labIds);
    }

    @Override
    public int hashCode() {
        // The hash is models.hashCode() * 31 + labIds.hashCode(), built from the same two fields
        // that equals compares.
        return this.labIds.hashCode() + (this.models.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CatalogModels(models=" + this.models + ", labIds=" + this.labIds + ")";
    }
}
