package app.io;

public final class IoUtils {

    public static Cursor openCursor(Source source) {
        return null;
    }

}
