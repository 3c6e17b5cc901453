package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxyBase(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        int kind = this.kind;
        return this.remote;
    }

    public Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        // The descriptor token must come first so the remote side can check which interface the
        // call targets.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Always recycles the request parcel. On success the caller owns the returned reply and must
     * recycle it. On an exception the reply is recycled here.
     */
    public Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
