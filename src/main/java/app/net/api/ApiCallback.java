/*
 * Receives one request's result, tagged with the caller's requestCode.
 */
package app.net.api;

public interface ApiCallback {

    public void onSuccess(int requestCode, Object output);

    public void onError(int requestCode, ApiException error);

}
