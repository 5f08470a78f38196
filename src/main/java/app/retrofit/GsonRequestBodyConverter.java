/*
 * Serializes a request object to JSON with the stored Gson adapter and wraps the result as an
 * OkHttp request body. The object is written through a UTF-8 writer into an in-memory Okio buffer.
 * The buffer's full contents then become the body, with a JSON media type.
 */
package app.retrofit;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import charsets.Charsets;

import json.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class GsonRequestBodyConverter implements Converter {

    /**
     * Built once and shared by every body this converter creates; the charset in it matches the
     * writer's encoding below.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        Charset charset = Charsets.UTF_8;
        // Characters are encoded to UTF-8 and written straight into the buffer's output stream, so
        // nothing touches disk.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        TypeAdapter typeAdapter = this.adapter;
        typeAdapter.write(newJsonWriter, obj);
        // Closing the writer flushes the encoded bytes into the buffer. The buffer must not be
        // read before this, or the body could be cut short.
        newJsonWriter.close();
        return RequestBody.Companion.create(buffer.readByteString(), JSON_MEDIA_TYPE);
    }
}
