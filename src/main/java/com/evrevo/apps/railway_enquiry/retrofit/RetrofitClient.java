package com.evrevo.apps.railway_enquiry.retrofit;

import b.m;

import com.google.a.e;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.t;
import okhttp3.u;
import okhttp3.x;

/**
 * Holds the single HTTP client shared by every service instance built below.
 */
public final class RetrofitClient {

    private static RetrofitClient instance;

    public x okHttpClient = null;

    /**
     * Interceptors run in the order they are added, so the inline one runs before
     * RequestInterceptor.
     */
    private RetrofitClient() {

        x.a_2 builder = new x.a_2();

        // Rebuilds each request with a copy of its own URL before sending it
        builder.a(new u() {
            @Override
            final public ac a(u.a_2 chain) throws IOException {
                aa request = chain.a();
                // Takes the request URL's builder and builds it straight back, so the URL passed
                // on is a rebuilt copy with the same content.
                t headers = request.a.h().b();

                request = request.a()
                        .a(headers)
                        .a();

                // The response is passed back unchanged.
                ac response = chain.a(request);
                return response;
            }
        });

        builder.a(new com.evrevo.apps.railway_enquiry.retrofit.RequestInterceptor());

        okHttpClient = new x(builder);
    }

    /**
     * The instance is created lazily on first call, with no locking.
     */
    final public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Each getter builds a new service object on every call, but all of them share okHttpClient.
     */
    final public AllService getIndianRailService() {
        return new m.a_2()
                .a("https://indianrailapi.com/api/v1/")
                .a(b.a.a.a_2.a())
                .a(okHttpClient)
                .a()
                .a(AllService.class);
    }

    /**
     * This base URL has no trailing slash. Paths without a leading slash are then resolved against
     * the host root.
     */
    final public AllService getTrainmanService() {
        return new m.a_2()
                .a("https://www.trainman.in")
                .a(b.a.a.a_2.a())
                .a(okHttpClient)
                .a()
                .a(AllService.class);
    }

    final public AllService getNamniartService() {
        return new m.a_2()
                .a("https://www.namniart.in")
                .a(GsonConverterFactory.create())
                .a(okHttpClient)
                .a()
                .a(AllService.class);
    }

    /**
     * Uses TrainsGsonConverterFactory, so every response is wrapped as a "Trains" object before
     * parsing.
     */
    final public AllService getConfirmTktService() {

        e gson = new e();

        return new m.a_2()
                .a("https://api.confirmtkt.com")
                .a(new TrainsGsonConverterFactory(gson))
                .a(okHttpClient)
                .a()
                .a(AllService.class);
    }

    /**
     * Returns the unbound builder result for the namniart host, using the same converter as the
     * Trainman and indianrailapi services rather than the key-rewriting one.
     */
    final public m getRetrofit() {
        return new m.a_2()
                .a("https://www.namniart.in")
                .a(b.a.a.a_2.a())
                .a(okHttpClient)
                .a();
    }
}
