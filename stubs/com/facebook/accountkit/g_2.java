// Stand-in for Facebook's AccountKitLoginResult under its short name: the outcome of a sign-in
// screen, handed back in an Intent (hence Parcelable).
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 implements Parcelable {
    public final e_2 error;
    public final boolean cancelled;
    public final a accessToken;
    public final String authorizationCode;

    public g_2(e_2 error, boolean cancelled, a accessToken, String authorizationCode) {
        this.error = error;
        this.cancelled = cancelled;
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
    }

    public e_2 getError() {
        return error;
    }

    /** wasCancelled */
    public boolean i() {
        return cancelled;
    }

    /** getAccessToken */
    public a a() {
        return accessToken;
    }

    /** getAuthorizationCode */
    public String h() {
        return authorizationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(error == null ? null : error.type.name());
        parcel.writeInt(cancelled ? 1 : 0);
        parcel.writeString(accessToken == null ? null : accessToken.accountId);
        parcel.writeString(authorizationCode);
    }

    public static final Creator<g_2> CREATOR = new Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel parcel) {
            String error = parcel.readString();
            boolean cancelled = parcel.readInt() == 1;
            String accountId = parcel.readString();
            return new g_2(error == null ? null : new e_2(e_2.Type.valueOf(error)), cancelled,
                    accountId == null ? null : new a(accountId), parcel.readString());
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };
}
