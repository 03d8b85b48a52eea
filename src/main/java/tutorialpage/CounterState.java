package tutorialpage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tutorial page: its icon and the ids of its title and text. A zero id means none, and the
 * page shows the fallback text or icon.
 */
public final class CounterState implements Parcelable {
    public final int iconRes;
    public final int firstTextRes;
    public final int secondTextRes;

    public CounterState(int iconRes, int firstTextRes, int secondTextRes) {
        this.iconRes = iconRes;
        this.firstTextRes = firstTextRes;
        this.secondTextRes = secondTextRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(iconRes);
        parcel.writeInt(firstTextRes);
        parcel.writeInt(secondTextRes);
    }

    public static final Creator<CounterState> CREATOR = new Creator<CounterState>() {
        @Override
        public CounterState createFromParcel(Parcel parcel) {
            return new CounterState(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public CounterState[] newArray(int size) {
            return new CounterState[size];
        }
    };
}
