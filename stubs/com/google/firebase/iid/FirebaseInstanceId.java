// Stand-in for Firebase's FirebaseInstanceId: this install's push token, made once per process
// (there is no Firebase service to issue one).
package com.google.firebase.iid;

import java.util.UUID;

import com.google.android.gms.tasks.Task;

public class FirebaseInstanceId {
    public static FirebaseInstanceId instance;

    /**
     * This is a new random value on each process start, whereas Firebase's token survives
     * restarts.
     */
    public final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** A task already complete with this install's token. */
    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(new InstanceIdResult(token), null);
    }
}
