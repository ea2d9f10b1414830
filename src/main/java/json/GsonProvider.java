/*
 * Holds one Gson built with default settings; the private constructor keeps the holder itself from
 * being created.
 */
package json;

import com.google.gson.Gson;

/**
 * The one Gson instance the network layer uses.
 */
public final class GsonProvider {

    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
