package app.core.converters;

import retrofit2.Converter;

/**
 * Retrofit's Gson converter with a default Gson, under the name the lifecycle observer uses.
 */
public final class JsonConverterFactory {

    public static Converter.Factory create() {
        return retrofit2.converter.gson.GsonConverterFactory.create();
    }
}
