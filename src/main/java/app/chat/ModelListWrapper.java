/*
 * Stores the six arguments of ProviderFormComposables.modelList and its changed mask, all as final
 * fields. When Compose calls g with a composer, the list is composed again from exactly these
 * values.
 */
package app.chat;

import java.util.List;

/** Restart block of ProviderFormComposables.modelList: reruns it with the same arguments. */
public final class ModelListWrapper implements d9.e_2 {
    public final List models;
    public final List enabledModels;
    public final boolean loading;
    public final d9.e_2 onToggleModel;
    public final d9.c_2 onSetAll;
    public final d9.a_2 onRefresh;
    public final int changed;

    public ModelListWrapper(List models, List enabledModels, boolean loading, d9.e_2 onToggleModel, d9.c_2 onSetAll, d9.a_2 onRefresh, int changed) {
        this.models = models;
        this.enabledModels = enabledModels;
        this.loading = loading;
        this.onToggleModel = onToggleModel;
        this.onSetAll = onSetAll;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is only cast to Integer, so any other type throws a
        // ClassCastException, and its value is ignored. changed | 1 sets bit 0 before p0.d_2.Y, so
        // 6 becomes 7.
        ProviderFormComposables.modelList(this.models, this.enabledModels, this.loading, this.onToggleModel, this.onSetAll, this.onRefresh, (p0.p_2) obj, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
