package app.image;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class UrlSchemes {
    public static final UrlSchemes instance = null;

    /**
     * Links with these schemes are handed to other apps instead of the WebView.
     */
    public static final Set<String> schemes;

    static {
        // The set is built once, when this class is first loaded.
        schemes = SetsKt.setOf(new String[]{"tel", "voicemail", "sms", "mailto", "geo", "google.streetview", "acmelink"});
    }
}
