// Stand-in for Google Play services' Status (a call's status code). Not the real library.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** Success. */
    public static final Status i = new Status(0);
    /** Failure (internal error). */
    public static final Status k = new Status(8);

    /** The status code: 0 or less is success. */
    public final int g;
    /** An optional message. */
    public final String h;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this.g = code;
        this.h = message;
    }

    /** Whether this is a success. */
    public boolean p() {
        return g <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(g);
        dest.writeString(h);
    }

    @Override
    public String toString() {
        return "Status{code=" + g + (h == null ? "" : ", message=" + h) + "}";
    }
}
