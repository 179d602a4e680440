package com.xh.http;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A fluent hand-on to Retrofit: the base URL, then the builder, a converter factory, and the
 * service interface.
 */
public class RetrofitClient {

    private final String baseUrl;

    private Retrofit.Builder builder;

    public RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Starts the Retrofit builder on the base URL.
     */
    public RetrofitClient builder() {
        builder = new Retrofit.Builder().baseUrl(baseUrl);
        return this;
    }

    public RetrofitClient addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public <T> T create(Class<T> service) {
        return builder.build().create(service);
    }
}
