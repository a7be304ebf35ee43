/*
 * Parcelable holder for three strings, written in the safe-parcel format. Fields 1 to 3 map in
 * order to first, second and third. The static CREATOR handles reading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStrings extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new d.a_2(23);
    public final String first;
    public final String second;
    public final String third;

    public ParcelableStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header opened here records the start position, and finishObjectHeader patches the
        // total length in once all three fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.writeString(out, 3, this.third, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
