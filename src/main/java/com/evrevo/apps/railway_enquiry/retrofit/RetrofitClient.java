/*
 * Holds one lazily created OkHttpClient and hands out AllService implementations bound to
 * different hosts and JSON converters. Every request from these services passes through the
 * client's two interceptors in the order they were added: the URL rebuild first, then
 * RequestInterceptor. Callers reach the client through getInstance, since the constructor is
 * private.
 */
package com.evrevo.apps.railway_enquiry.retrofit;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitClient {

    private static RetrofitClient instance;

    /**
     * Each service method reads this at call time, so all the services share one connection pool
     * and interceptor chain.
     */
    public OkHttpClient okHttpClient = null;

    private RetrofitClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Rebuilds each request with a copy of its own URL before sending it
        builder.addInterceptor(new Interceptor() {
            @Override
            final public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // newBuilder().build() with no changes yields an equal URL, so the request still
                // goes to the same address.
                HttpUrl url = request.url().newBuilder().build();

                request = request.newBuilder()
                        .url(url)
                        .build();

                Response response = chain.proceed(request);
                return response;
            }
        });

        builder.addInterceptor(new com.evrevo.apps.railway_enquiry.retrofit.RequestInterceptor());

        okHttpClient = builder.build();
    }

    final public static RetrofitClient getInstance() {
        // Created on the first call, and later calls return the same object.
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Each call builds a new Retrofit and proxy around the shared client, and the stock gson
     * converter parses responses unchanged.
     */
    final public AllService getIndianRailService() {
        return new Retrofit.Builder()
                .baseUrl("https://indianrailapi.com/api/v1/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(AllService.class);
    }

    final public AllService getTrainmanService() {
        return new Retrofit.Builder()
                .baseUrl("https://www.trainman.in")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(AllService.class);
    }

    final public AllService getNamniartService() {
        return new Retrofit.Builder()
                .baseUrl("https://www.namniart.in")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(AllService.class);
    }

    /**
     * Responses from this service go through TrainsGsonConverterFactory, which wraps every body
     * before parsing, whichever method is called.
     */
    final public AllService getConfirmTktService() {

        Gson gson = new Gson();

        return new Retrofit.Builder()
                .baseUrl("https://api.confirmtkt.com")
                .addConverterFactory(new TrainsGsonConverterFactory(gson))
                .client(okHttpClient)
                .build()
                .create(AllService.class);
    }

    /**
     * Returns the Retrofit itself rather than an AllService. It uses the same host as
     * getNamniartService but the stock converter, so bodies are parsed without key rewriting.
     */
    final public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://www.namniart.in")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
