/*
 * Supplies Retrofit with gson converters. Requests are serialised to UTF-8 JSON, and responses are
 * read whole as text, have fixed substrings rewritten, and are then parsed with the adapter for
 * the declared return type. Both factory methods look up a TypeAdapter from the one shared Gson
 * and wrap it in an inner converter.
 */
package com.evrevo.apps.railway_enquiry.retrofit;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A request and response converter built on gson whose response side rewrites key text before
 * parsing. getNamniartService and LiveStatusActivity's running-status client use it.
 */
final public class GsonConverterFactory extends Converter.Factory {
    /**
     * Builds a default Gson, and since the constructor is private, this is the only way to obtain
     * a factory.
     */
    public static GsonConverterFactory create() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return new GsonConverterFactory(gson);
    }

    private final com.google.gson.Gson gson;

    private GsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }


    @Override
    final public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    final public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

    final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");

        private final com.google.gson.Gson gson;
        private final TypeAdapter<T> adapter;

        RequestBodyConverter(com.google.gson.Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        final public RequestBody convert(T value) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);

            com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the writer into the buffer, so it must happen before
            // readByteString or the body could come out short or empty.
            jsonWriter.close();

            return RequestBody.create(mediaType, buffer.readByteString());
        }

    }

    final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private final com.google.gson.Gson gson;
        private final TypeAdapter<T> adapter;

        ResponseBodyConverter(com.google.gson.Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        final public T convert(ResponseBody value) throws IOException {

            // Adjust key names in the raw JSON before parsing it into the model
            String response = value.string();
            // replaceFirst takes a regex, and this pattern has no special characters, so it
            // changes only the first literal "stations", whether that falls in a key or a value.
            response = response.replaceFirst("stations","station");
            // Unlike the line above, replace changes every occurrence, in keys and values alike,
            // so a key such as classCode becomes classesCode.
            response = response.replace("class","classes");

            try {
                return adapter.fromJson(response);
            } finally {
                // The body is closed even when parsing throws.
                value.close();
            }
        }

    }
}
