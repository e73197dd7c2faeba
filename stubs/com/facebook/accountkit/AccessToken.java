// Stand-in for Facebook's AccountKit AccessToken.
package com.facebook.accountkit;

/**
 * Keeps only the account ID.
 */
public class AccessToken {
    public final String accountId;

    public AccessToken(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
