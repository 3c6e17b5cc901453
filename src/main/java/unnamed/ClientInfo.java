/*
 * Value object holding an AndroidClientInfo with a client type fixed to ANDROID_FIREBASE;
 * equality, hashing and the text form all combine that fixed type with the held info.
 */
package unnamed;

import unnamed.internals.PlayNames.ClientInfoBase;
import unnamed.internals.PlayNames.AndroidClientInfo;
import unnamed.internals.PlayNames.ClientType;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof ClientInfoBase && ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE)) {
            return this.androidClientInfo.equals(((ClientInfo)((ClientInfoBase)other)).androidClientInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Usual value-class hash: (typeHash ^ 1000003) * 1000003, XORed with the info's hash, so
        // two instances with equal info hash the same.
        return this.androidClientInfo.hashCode() ^ ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1_000_003) * 1_000_003);
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
