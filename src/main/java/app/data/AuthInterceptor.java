/*
 * Runs inside OkHttp on every call and adds the current token before the request goes on.
 */
package app.data;

import app.core.utils.App;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the saved session token to each request as the "Token" header, so that the server knows
 * whose alarms and files a call touches.
 */
@Singleton
public class AuthInterceptor implements Interceptor {

    public static final String HEADER = "Token";

    @Inject
    public AuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so a new sign-in applies to the next call without
        // rebuilding the client.
        String token = App.getInstance().getToken();
        Request request = chain.request();
        // With no token, the request is sent unchanged; header() replaces any Token header already
        // present.
        if (token != null) {
            request = request.newBuilder().header(HEADER, token).build();
        }
        return chain.proceed(request);
    }
}
