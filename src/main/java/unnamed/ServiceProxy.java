/*
 * Exposes RemoteService over a binder, passing the binder, descriptor and request code straight to
 * RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;
import unnamed.internals.PlayNames.RemoteService;

/**
 * Binder proxy for {@link RemoteService}.
 */
public final class ServiceProxy extends RemoteProxyBase implements RemoteService {

    public ServiceProxy(IBinder remote, String descriptor, int requestCode) {
        super(remote, descriptor, requestCode);
    }
}
