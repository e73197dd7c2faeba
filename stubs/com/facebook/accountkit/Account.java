// Stand-in for Facebook's AccountKit Account: a signed-in account.
package com.facebook.accountkit;

public class Account {
    public PhoneNumber phoneNumber;

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }
}
