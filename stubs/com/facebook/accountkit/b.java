// Stand-in for Facebook's AccountKit Account under its short name: a signed-in account.
package com.facebook.accountkit;

public class b {
    public final q phoneNumber;
    public final String email;

    public b(q phoneNumber, String email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    /** getPhoneNumber */
    public q f() {
        return phoneNumber;
    }

    /** getEmail */
    public String n() {
        return email;
    }
}
