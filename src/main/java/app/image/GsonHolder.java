/*
 * Holds one process-wide Gson instance in a static field for shared use.
 */
package app.image;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson gson;
    public static final GsonHolder instance;

    static {
        instance = null;
        gson = new Gson();
    }
}
