package unnamed;

import unnamed.internals.KotlinNames.Dispatcher;
import unnamed.internals.KotlinNames.BuildInfo;
import unnamed.internals.KotlinNames.ModernDispatcher;

public abstract class DispatcherSelector {
    // SDK levels below 34 get the older implementation; an unknown level gets the newer one
    public static final Dispatcher DISPATCHER = (BuildInfo.sdkInt != null && BuildInfo.sdkInt < 34) ? (Dispatcher) new RandomProvider() : new ModernDispatcher();

    public DispatcherSelector() {}

    public DispatcherSelector(int i) {}
}
