/*
 * Bridges Retrofit and ApiCallback. createService makes an endpoint proxy from the injected
 * Retrofit, and enqueue runs a Call asynchronously. It then routes the outcome to onSuccess or
 * onError with the caller's requestCode.
 */
package app.net.api;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class ApiClient {

    @Inject
    public Retrofit retrofit;

    @Inject
    public ApiClient() {
    }

    public <S> S createService(Class<S> serviceClass) {
        // Builds a proxy on every call, so the retrofit field must already be injected.
        return retrofit.create(serviceClass);
    }

    public <T> void enqueue(Call<T> call, final int requestCode, final ApiCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (callback != null) {
                    // Retrofit gives a null body for non-2xx replies, so a 404, for example,
                    // reaches onError as an ApiException whose code is 404.
                    if (response.body() != null) {
                        try {
                            callback.onSuccess(requestCode, response.body());
                        } catch (Exception e) {
                            // An exception thrown inside onSuccess is only printed here and never
                            // turned into an onError call.
                            e.printStackTrace();
                        }
                    } else {
                        ApiException exception = new ApiException(response.code(), "Inappropriate response from server.");
                        callback.onError(requestCode, exception);
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    // IOExceptions map to IO_ERROR and any other throwable maps to UNKNOWN_ERROR,
                    // keeping the throwable's message.
                    ApiException exception = t instanceof IOException ?
                            new ApiException(ApiException.IO_ERROR, t.getMessage()) :
                            new ApiException(ApiException.UNKNOWN_ERROR, t.getMessage());
                    callback.onError(requestCode, exception);
                }
            }
        });
    }

}
