// Stand-in for the IM SDK's location body (com.hyphenate.chat.EMLocationMessageBody).
package com.hyphenate.chat;

import android.os.Parcel;

public class EMLocationMessageBody extends EMMessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<EMLocationMessageBody> CREATOR = new Creator<EMLocationMessageBody>() {
        @Override
        public EMLocationMessageBody createFromParcel(Parcel source) {
            return new EMLocationMessageBody(source.readString(), source.readDouble(), source.readDouble());
        }

        @Override
        public EMLocationMessageBody[] newArray(int size) {
            return new EMLocationMessageBody[size];
        }
    };
}
