// Stand-in for Facebook's AccountKitError: an error of one type.
package com.facebook.accountkit;

public class AccountKitError {
    public enum Type {
        /**
         * The only type here; AccountKit also defines network and server errors.
         */
        LOGIN_INVALIDATED("No account is signed in");

        public final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public final Type type;

    public AccountKitError(Type type) {
        this.type = type;
    }

    public Type getErrorType() {
        return type;
    }
}
