// Stand-in for Facebook's AccountKit AccessToken under its short name.
package com.facebook.accountkit;

public class a {
    public final String accountId;

    public a(String accountId) {
        this.accountId = accountId;
    }

    /** getAccountId */
    public String n() {
        return accountId;
    }
}
