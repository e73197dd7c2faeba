// Stand-in for Facebook's AccountKitLoginResult: the outcome of a sign-in screen, handed back in
// an Intent (hence Parcelable).
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its parcel carries only the error's type name, the cancelled flag, the token's account ID and
 * the authorization code, and createFromParcel must read them back in that written order.
 */
public class AccountKitLoginResult implements Parcelable {
    public final AccountKitError error;
    public final boolean cancelled;
    public final AccessToken accessToken;
    public final String authorizationCode;

    public AccountKitLoginResult(AccountKitError error, boolean cancelled, AccessToken accessToken,
            String authorizationCode) {
        this.error = error;
        this.cancelled = cancelled;
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
    }

    public AccountKitError getError() {
        return error;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationCode() {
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

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel parcel) {
            String error = parcel.readString();
            boolean cancelled = parcel.readInt() == 1;
            String accountId = parcel.readString();
            return new AccountKitLoginResult(
                    error == null ? null : new AccountKitError(AccountKitError.Type.valueOf(error)), cancelled,
                    accountId == null ? null : new AccessToken(accountId), parcel.readString());
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
