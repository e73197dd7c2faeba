/*
 * Its code holds either an HTTP status from a bodiless reply or IO_ERROR/UNKNOWN_ERROR for failed
 * calls.
 */
package app.net.api;

public class ApiException extends Exception {

    public static final int IO_ERROR = 4;
    public static final int UNKNOWN_ERROR = 5;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
