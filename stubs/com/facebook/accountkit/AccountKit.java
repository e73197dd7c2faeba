// Stand-in for Facebook's AccountKit. No AccountKit sign-in exists here, so no account is ever
// signed in and asking for the current one ends in the callback's error.
package com.facebook.accountkit;

public class AccountKit {
    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        callback.onError(new AccountKitError(AccountKitError.Type.LOGIN_INVALIDATED));
    }
}
