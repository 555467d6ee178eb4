// Stand-in for the AMap SDK (not served here): a reverse-geocoded address as plain text fields (empty without online data), parcelable.
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

public class RegeocodeAddress implements Parcelable {
    private String formatAddress = "";

    public RegeocodeAddress() {
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatAddress);
    }

    public static final Creator<RegeocodeAddress> CREATOR = new Creator<RegeocodeAddress>() {
        @Override
        public RegeocodeAddress createFromParcel(Parcel in) {
            RegeocodeAddress address = new RegeocodeAddress();
            address.formatAddress = in.readString();
            return address;
        }

        @Override
        public RegeocodeAddress[] newArray(int size) {
            return new RegeocodeAddress[size];
        }
    };
}
