// Stand-in for Facebook's AccountKitCallback under its short name.
package com.facebook.accountkit;

public interface d_2<T> {
    /** onSuccess */
    void a(T result);

    /** onError */
    void a(e_2 error);
}
