package com.evrevo.apps.railway_enquiry.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes each request on. When the system property railway.api.url is set (for example
 * http://127.0.0.1:8080), the request goes to that scheme, host and port instead, with its path
 * and query kept.
 */
public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property applies from the next call
        // on.
        String apiUrl = System.getProperty("railway.api.url");
        if (apiUrl != null) {
            HttpUrl target = HttpUrl.parse(apiUrl);
            // target.port() gives the scheme's default when the property names no port, for
            // example 80 for http.
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
