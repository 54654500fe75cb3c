/*
 * Carries a quota name and a quota code as a Parcelable, so the pair can be written to and rebuilt
 * from an Android Parcel. writeToParcel writes the two strings, and the Parcel constructor reads
 * them back in the same order.
 */
package com.evrevo.apps.railway_enquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainQuota implements Parcelable {

    public String _quota;
    public String _quotaCode;

    public TrainQuota(Parcel in) {
        _quota = in.readString();
        _quotaCode = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<TrainQuota> CREATOR = new Creator<TrainQuota>() {
        @Override
        public TrainQuota createFromParcel(Parcel in) {
            return new TrainQuota(in);
        }

        @Override
        public TrainQuota[] newArray(int size) {
            return new TrainQuota[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_quota);
        dest.writeString(_quotaCode);
    }
}
