// Stand-in for androidx.datastore.core.DataStore (invented name app.retry.DataStoreHandle): openDatabase is updateData, getCacheKey is data.
package app.retry;

public interface DataStoreHandle {
    Object openDatabase(functions.SuspendTransform transform, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow getCacheKey();
}
