package com.evrevo.apps.railway_enquiry.retrofit;

import b.e;

import com.google.a.r;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.v;

/**
 * Converter used by getConfirmTktService. It has no create() method, so it is built with a gson
 * instance from this package.
 */
public final class TrainsGsonConverterFactory extends e.a_2 {

    private final com.google.a.e gson;

    TrainsGsonConverterFactory(com.google.a.e gson) {
        this.gson = gson;
    }


    @Override
    final public e<?, ab> a(Type type) {
        // The request side is identical to GsonConverterFactory. Only the response handling
        // differs.
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    final public e<ad, ?> a(Type type, Annotation[] annotations) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

    final class RequestBodyConverter<T> implements e<T, ab> {

        private final v mediaType = v.a("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");

        private final com.google.a.e gson;
        private final r<T> adapter;

        RequestBodyConverter(com.google.a.e gson, r<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        final public ab a(T value) throws IOException {
            a.c buffer = new a.c();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), charset);

            com.google.a.d.c jsonWriter = gson.a(writer);
            adapter.a(jsonWriter, value);
            // Closing the writer flushes any pending output into the buffer before the body is
            // created.
            jsonWriter.close();

            return ab.a(mediaType, buffer.m());
        }

    }

    final class ResponseBodyConverter<T> implements e<ad, T> {

        private final com.google.a.e gson;
        private final r<T> adapter;

        ResponseBodyConverter(com.google.a.e gson, r<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        final public T a(ad value) throws IOException {

            // The raw text is read fully into memory so it can be wrapped before parsing.
            String response = value.d();

            // Wrap the raw train list in an object the model can parse
            response = "{ \"ResponseCode\": \"OK\" , \"Trains\":" +response+ "}";

            try {
                return adapter.a(response);
            } finally {
                value.close();
            }
        }

    }
}
