/*
 * Builds a new ServiceRunner on every get call. Each dependency is pulled from its own provider
 * field at that moment, alongside a fresh ClockSource and TickerSource. The seven provider fields
 * are untyped and cast on use, so each must hold a provider of the matching type before get runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import unnamed.internals.PlayNames.InstanceProvider;
import unnamed.internals.PlayNames.ServiceRunner;
import unnamed.internals.PlayNames.BackendLookup;
import unnamed.internals.PlayNames.StoreService;
import unnamed.internals.PlayNames.ConfigReader;
import unnamed.internals.PlayNames.ClockSource;
import unnamed.internals.PlayNames.TickerSource;

public final class ServiceFactory implements InstanceProvider {
    public Object contextProvider;
    public Object backendProvider;
    public Object storeProvider;
    public Object configReaderProvider;
    public Object executorProvider;
    public Object secondStoreProvider;
    public Object thirdStoreProvider;

    @Override
    public Object get() {
        // configReaderProvider is cast to ConfigReader, not InstanceProvider, and its own get
        // supplies the reader. The two store services are fetched separately, so they are distinct
        // objects if their providers return new instances.
        return new ServiceRunner((Context) ((InstanceProvider) this.contextProvider).get(),
                (BackendLookup) ((InstanceProvider) this.backendProvider).get(),
                (StoreService) ((InstanceProvider) this.storeProvider).get(),
                (ConfigReader) ((ConfigReader) this.configReaderProvider).get(),
                (Executor) ((InstanceProvider) this.executorProvider).get(),
                (StoreService) ((InstanceProvider) this.secondStoreProvider).get(), new ClockSource(13),
                new TickerSource(10), (StoreService) ((InstanceProvider) this.thirdStoreProvider).get());
    }
}
