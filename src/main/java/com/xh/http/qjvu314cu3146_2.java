package com.xh.http;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A fluent hand-on to Retrofit: the base URL, then the builder, a converter factory, and the
 * service interface.
 */
public class qjvu314cu3146_2 {

    private final String baseUrl;

    private Retrofit.Builder builder;

    public qjvu314cu3146_2(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Starts the Retrofit builder on the base URL.
     */
    public qjvu314cu3146_2 aㅉㄺㅜㅓ() {
        builder = new Retrofit.Builder().baseUrl(baseUrl);
        return this;
    }

    public qjvu314cu3146_2 ㅎㅅㅄㄲㅜhㄻㅜㅓㅠㄴㅁmmㅇㅂㅇㅍㅗㅐwㅊ(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public <T> T ㅜㅔㄻjㅛㄺㅗㅐkjㅇㅌㄲㅐyㅌㄸu(Class<T> service) {
        return builder.build().create(service);
    }
}
