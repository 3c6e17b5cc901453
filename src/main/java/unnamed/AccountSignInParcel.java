/*
 * Holds an account, an int of flags, a sign-in account and a version code, and writes them into a
 * Parcel as numbered fields inside one enclosing block.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.internals.PlayNames.GoogleSignInAccount;
import unnamed.internals.PlayNames.ParcelableBase;
import unnamed.internals.PlayNames.ParcelCreator;
import unnamed.internals.PlayNames.ImmutableSets;

public final class AccountSignInParcel extends ParcelableBase {
    public static final Parcelable.Creator<AccountSignInParcel> CREATOR = new ParcelCreator(20);
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;
    public final int versionCode;

    public AccountSignInParcel(int versionCode, Account account, int flags, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader takes at the end to close the block, so
        // every field write must happen between the two calls; the field numbers 1 to 4 identify
        // each value to a reader.
        int beginHeader = ImmutableSets.beginHeader(parcel, 20293);
        // Int fields get an explicit header written just before the raw writeInt, so each header
        // must stay directly in front of its int.
        ImmutableSets.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ImmutableSets.writeParcelable(parcel, 2, this.account, i);
        ImmutableSets.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ImmutableSets.writeParcelable(parcel, 4, this.signInAccount, i);
        ImmutableSets.finishHeader(parcel, beginHeader);
    }
}
