/*
 * Parcelable holding a list of names and a label, written in a field-tagged layout: a header
 * opened by beginField wraps field 1 for the list and field 2 for the label, and endField closes
 * the header last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import unnamed.internals.PlayNames.ParcelableBase;
import unnamed.internals.PlayNames.ParcelCreator;
import unnamed.internals.PlayNames.ImmutableSets;

public final class StringListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcelable> CREATOR;
    public final List names;
    public final String label;

    static {
        CREATOR = new ParcelCreator(17);
    }

    public StringListParcelable(ArrayList names, String label) {
        this.names = names;
        this.label = label;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ImmutableSets.beginField(parcel, 20293);
        List names = this.names;
        // A null list writes no field 1 at all rather than an empty entry.
        if(names != null) {
            int namesStart = ImmutableSets.beginField(parcel, 1);
            parcel.writeStringList(names);
            ImmutableSets.endField(parcel, namesStart);
        }
        ImmutableSets.writeString(parcel, this.label, 2);
        ImmutableSets.endField(parcel, header);
    }
}
