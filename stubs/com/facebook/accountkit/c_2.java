// Stand-in for Facebook's AccountKit under its short name. No AccountKit sign-in exists here, so no
// account is ever signed in and asking for the current one ends in the callback's error.
package com.facebook.accountkit;

public class c_2 {
    /** getCurrentAccount */
    public static void a(d_2<b> callback) {
        callback.a(new e_2(e_2.Type.LOGIN_INVALIDATED));
    }
}
