package app.image;

public final class UrlSchemes {
    public static final UrlSchemes instance = null;

    static {
        // The scheme names are passed to r.l.c.f once, when this class is first loaded.
        r.l.c.f(new String[]{"tel", "voicemail", "sms", "mailto", "geo", "google.streetview", "acmelink"});
    }
}
