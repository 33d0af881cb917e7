/*
 * Serializes a value to JSON with the shared TypeAdapter. It writes UTF-8 text into an in-memory
 * okio Buffer and wraps the bytes in a RequestBody typed application/json; charset=UTF-8.
 */
package data.gson;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also flushes and closes the OutputStreamWriter. Without it,
        // characters could stay in the writer's buffer and the body would come out short or empty.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteArray(buffer.size()));
    }
}
