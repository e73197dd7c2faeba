// Stand-in for Facebook's AccountKit Account: a signed-in account.
package com.facebook.accountkit;

public class Account {
    public final PhoneNumber phoneNumber;
    public final String email;

    public Account(PhoneNumber phoneNumber, String email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }
}
