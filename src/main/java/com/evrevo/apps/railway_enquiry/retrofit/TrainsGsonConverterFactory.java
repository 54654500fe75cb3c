/*
 * Supplies Retrofit with gson converters whose response side wraps the whole body text in an outer
 * object, then parses it with the adapter for the declared return type. Requests are serialised to
 * UTF-8 JSON through the same shared Gson. RetrofitClient.getConfirmTktService installs it, so
 * every call on that service sees the wrapped form.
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

public final class TrainsGsonConverterFactory extends Converter.Factory {

    private final com.google.gson.Gson gson;

    /**
     * This constructor is package-private, so only classes in this package can create a factory,
     * and the caller supplies the Gson.
     */
    TrainsGsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }


    @Override
    final public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    final public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter matches the method's declared type, so a JsonElement return receives the
        // wrapper object itself, with the original body under Trains.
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
            // Closing flushes the OutputStreamWriter into the buffer, and reading bytes before
            // this could yield a short or empty body.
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

            String response = value.string();

            // Wrap the raw train list in an object the model can parse
            response = "{ \"ResponseCode\": \"OK\" , \"Trains\":" +response+ "}";

            try {
                // A body of [{"a":1}] is parsed as { "ResponseCode": "OK" , "Trains":[{"a":1}]}.
                // An empty body leaves nothing after "Trains":, so the text is not valid JSON.
                return adapter.fromJson(response);
            } finally {
                value.close();
            }
        }

    }
}
