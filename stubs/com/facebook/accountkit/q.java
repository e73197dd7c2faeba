// Stand-in for Facebook's AccountKit PhoneNumber under its short name.
package com.facebook.accountkit;

public class q {
    public final String countryCode;
    public final String number;

    public q(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }

    @Override
    public String toString() {
        return "+" + countryCode + number;
    }
}
