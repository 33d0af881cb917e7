/*
 * Reads exactly one JSON value from a response body with the shared TypeAdapter and returns it.
 */
package data.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes the bytes with the charset taken from the body's content type.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());

        T result;
        try {
            result = adapter.read(jsonReader);
            // Anything after the first value makes the call throw, rather than being ignored as
            // trailing content.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closes the body whether parsing succeeds or throws.
            value.close();
        }
        return result;
    }
}
