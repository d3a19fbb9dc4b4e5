package app.util;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

// Retrofit's Gson converter under the name the code uses.
public final class ConverterFactory {
    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
