// Stand-in for Firebase's FirebaseInstanceId: this install's push token, made once per process
// (there is no Firebase service to issue one).
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    public static FirebaseInstanceId instance;

    public final String token = UUID.randomUUID().toString();

    /** getInstance */
    public static synchronized FirebaseInstanceId k() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** getInstanceId: a task already complete with this install's token */
    public f.g.b.b.l.h<f.g.c.p.a> a() {
        return new f.g.b.b.l.h<>(new f.g.c.p.a(token), null);
    }
}
