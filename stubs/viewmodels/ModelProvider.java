// Stand-in for androidx.lifecycle.viewmodel.ViewModelProviderImpl (invented name viewmodels.ModelProvider): get creates a model once per key.
package viewmodels;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;
import extras.CreationExtrasData;

public final class ModelProvider {
    public final z0_2 store;
    public final x0_2 factory;
    public final CreationExtrasData extras;

    public ModelProvider(z0_2 store, x0_2 factory, CreationExtrasData extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(Class modelClass, String key) {
        synchronized (store) {
            Object model = store.map.get(key);
            if (modelClass.isInstance(model)) {
                return model;
            }
            // Unlike the library, the extras passed here lack the key, and a model this put
            // replaces is not cleared.
            model = factory.create(modelClass, extras);
            store.map.put(key, model);
            return model;
        }
    }
}
