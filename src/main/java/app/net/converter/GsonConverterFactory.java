package app.net.converter;

import com.google.gson.Gson;

import retrofit2.Converter;

/**
 * Retrofit's Gson converter under the name the app's module uses; hands on to
 * retrofit2.converter.gson.GsonConverterFactory with the app's Gson.
 */
public final class GsonConverterFactory {

    public static Converter.Factory create(Gson gson) {
        return retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }
}
