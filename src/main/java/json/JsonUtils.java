/*
 * Converts objects to and from JSON strings through one shared Gson instance.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson conversions used by the stores. */
public final class JsonUtils {
    /**
     * One Gson is shared, since Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
