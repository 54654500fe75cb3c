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
 * A request and response converter built on gson whose response side rewrites key text before
 * parsing. Only getNamniartService uses it.
 */
final public class GsonConverterFactory extends e.a_2 {
    public static GsonConverterFactory create() {
        com.google.a.e gson = new com.google.a.e();
        return new GsonConverterFactory(gson);
    }

    private final com.google.a.e gson;

    private GsonConverterFactory(com.google.a.e gson) {
        this.gson = gson;
    }


    @Override
    final public e<?, ab> a(Type type) {
        // The adapter is looked up once per method type and reused by every request that converter
        // handles.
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
            // The value is written into an in-memory buffer as UTF-8, and the body is built from
            // the buffered bytes.
            a.c buffer = new a.c();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), charset);

            com.google.a.d.c jsonWriter = gson.a(writer);
            adapter.a(jsonWriter, value);
            // Closing the writer flushes it. Reading the buffer before this line could miss
            // pending output.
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

            // Adjust key names in the raw JSON before parsing it into the model
            String response = value.d();
            // Only the first "stations" in the text is renamed. Later occurrences stay as they
            // are.
            response = response.replaceFirst("stations","station");
            // Every "class" substring is replaced, including inside values and longer words. For
            // example, "subclass" becomes "subclasses" and an existing "classes" becomes
            // "classesses".
            response = response.replace("class","classes");

            try {
                return adapter.a(response);
            } finally {
                value.close();
            }
        }

    }
}
