// Stand-in for Facebook's AccountKitError under its short name: an error of one type.
package com.facebook.accountkit;

public class e_2 {
    public enum Type {
        LOGIN_INVALIDATED("No account is signed in");

        public final String message;

        Type(String message) {
            this.message = message;
        }

        /** getMessage */
        public String b() {
            return message;
        }
    }

    public final Type type;

    public e_2(Type type) {
        this.type = type;
    }

    /** getErrorType */
    public Type o() {
        return type;
    }

    @Override
    public String toString() {
        return type + ": " + type.message;
    }
}
