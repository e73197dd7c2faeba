/*
 * Lazily created singleton whose constructor asks the app component for its alarm service. emit
 * takes an event name and a request object and has an empty body.
 */
package app.socket;

import app.core.AppComponentHolder;

public class ApiEmitter {

    public static ApiEmitter instance;

    public ApiEmitter() {
        AppComponentHolder.INSTANCE.getAppComponent().alarmService();
    }

    public static ApiEmitter getInstance() {
        if (instance == null) {
            instance = new ApiEmitter();
        }

        return instance;
    }

    public void emit(String eventName, Object request) {
        // no event is sent from here
    }
}
