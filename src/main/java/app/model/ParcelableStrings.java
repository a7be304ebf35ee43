package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import k4.m_2;

public final class ParcelableStrings extends v5.a_2 {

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
        // The fields go under ids 1 to 3, and the creator must read each field from the same id.
        int start = m_2.r(out, 20293);
        m_2.m(out, 1, this.first);
        m_2.m(out, 2, this.second);
        m_2.m(out, 3, this.third);
        m_2.t(out, start);
    }
}
