package app.net.converter;

import f.g.d.f_2;

import retrofit2.Converter;

/**
 * Retrofit's Gson converter under the name the app's module uses; hands on to
 * retrofit2.converter.gson.GsonConverterFactory with the app's Gson.
 */
public final class GsonConverterFactory {

    public static Converter.Factory create(f_2 gson) {
        return retrofit2.converter.gson.GsonConverterFactory.create(gson.gson);
    }
}
