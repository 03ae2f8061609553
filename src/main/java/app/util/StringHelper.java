/*
 * Small helpers that build strings with StringBuilder. builder and finish form a start, value, end
 * pattern, and concat joins any number of parts. For example, finish(builder("id="), "7", ")")
 * returns "id=7)", and concat with no parts returns an empty string.
 */
package app.util;

/**
 * Joins the pieces of toString results and log lines.
 */
public final class StringHelper {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
