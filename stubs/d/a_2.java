// Stand-in for the generated creator of a Play services safe-parcelable (generated code, not
// served): reads app.model.ParcelableStrings (kind 23) back from the fields that its
// writeToParcel wrote under ids 1 to 3.
package d;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelableStrings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a_2 implements Parcelable.Creator<ParcelableStrings> {
    public a_2(int kind) {
    }

    @Override
    public ParcelableStrings createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String first = null;
        String second = null;
        String third = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableStrings(first, second, third);
    }

    @Override
    public ParcelableStrings[] newArray(int size) {
        return new ParcelableStrings[size];
    }
}
