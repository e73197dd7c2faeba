// Stand-in for Facebook's AccountKit PhoneNumber.
package com.facebook.accountkit;

public class PhoneNumber {
    public String countryCode;
    public String number;

    @Override
    public String toString() {
        return "+" + countryCode + number;
    }
}
