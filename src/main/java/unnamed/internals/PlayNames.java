package unnamed.internals;

import static unnamed.internals.Names.standIn;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Names of Play Billing, play-services-base, datatransport and protobuf-lite internals (and the Guava that billing
 * shades). None of those libraries is a dependency of the app.
 */
public final class PlayNames {
    private PlayNames() {
    }

    /** An AIDL interface (likely billing's service), ServiceProxy's. */
    public interface RemoteService extends IInterface {
    }

    /** Guava's UnmodifiableIterator. */
    public abstract static class ReadOnlyIterator implements Iterator {
    }

    /** Billing's broadcast action kinds. */
    public enum BillingAction {
        PURCHASES_UPDATED_ACTION, LOCAL_PURCHASES_UPDATED_ACTION, ALTERNATIVE_BILLING_ACTION
    }

    /** Guava's RegularImmutableMap factory. */
    public static final class ActionMapFactory {
        public static Object create(int size, Object[] alternatingKeysAndValues, Object builder) {
            throw standIn();
        }
    }

    /** play-services' AbstractSafeParcelable. */
    public abstract static class ParcelableBase implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** Merged Parcelable.Creator of the safe parcelables (kind 17: StringListParcelable, 20: AccountSignInParcel). */
    public static final class ParcelCreator implements Parcelable.Creator {
        public final int kind;

        public ParcelCreator(int kind) {
            this.kind = kind;
        }

        @Override
        public Object createFromParcel(Parcel source) {
            throw standIn();
        }

        @Override
        public Object[] newArray(int size) {
            throw standIn();
        }
    }

    /** play-services' SafeParcelWriter, under the copies' method names. */
    public static final class ImmutableSets {
        public static int beginField(Parcel parcel, int id) {
            throw standIn();
        }

        public static void endField(Parcel parcel, int start) {
            throw standIn();
        }

        public static void writeString(Parcel parcel, String value, int id) {
            throw standIn();
        }

        public static int beginHeader(Parcel parcel, int id) {
            throw standIn();
        }

        public static void writeHeader(Parcel parcel, int id, int size) {
            throw standIn();
        }

        public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
            throw standIn();
        }

        public static void finishHeader(Parcel parcel, int start) {
            throw standIn();
        }
    }

    /** play-services-auth's GoogleSignInAccount. */
    public abstract static class GoogleSignInAccount implements Parcelable {
    }

    /** datatransport-cct's ClientInfo. */
    public abstract static class ClientInfoBase {
    }

    /** datatransport-cct's AndroidClientInfo. */
    public abstract static class AndroidClientInfo {
    }

    /** ClientInfo.ClientType. */
    public enum ClientType {
        UNKNOWN, ANDROID_FIREBASE
    }

    /** javax.inject.Provider. */
    public interface InstanceProvider {
        Object get();
    }

    /** datatransport's Uploader. */
    public static final class ServiceRunner {
        public ServiceRunner(Context context, BackendLookup backendRegistry, StoreService eventStore,
                ConfigReader workScheduler, Executor executor, StoreService guard, ClockSource clock,
                TickerSource uptimeClock, StoreService clientHealthMetricsStore) {
        }
    }

    /** datatransport's BackendRegistry. */
    public interface BackendLookup {
    }

    /** datatransport's SQLiteEventStore (EventStore, SynchronizationGuard, ClientHealthMetricsStore). */
    public interface StoreService {
    }

    /** datatransport's WorkScheduler provider. */
    public interface ConfigReader {
        Object get();
    }

    /** Merged clock; kind 13 is the wall clock. */
    public static final class ClockSource {
        public ClockSource(int kind) {
        }
    }

    /** Merged clock; kind 10 is the uptime clock. */
    public static final class TickerSource {
        public TickerSource(int kind) {
        }
    }

    /** protobuf-lite's MessageInfoFactory (create = messageInfoFor). */
    public interface MessageFactory {
        MessageInfo create(Class cls);

        boolean isSupported(Class cls);
    }

    /** protobuf-lite's MessageInfo. */
    public interface MessageInfo {
    }
}
