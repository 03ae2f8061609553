/*
 * Immutable pairing of a bookmark title with its URL, compared and hashed by both fields.
 */
package app.model;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Bookmark {
    public final String title;
    public final String url;

    public Bookmark(String title, String url) {
        // A null title or URL throws NullPointerException naming the given parameter.
        Intrinsics.checkNotNullParameter(title, "bookmarkTitle");
        Intrinsics.checkNotNullParameter(url, "bookmarkUrl");
        this.title = title;
        this.url = url;
    }

    @Override public boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must be equal.
        if (this != other) {
            if (other instanceof Bookmark) {
                Bookmark that = (Bookmark) other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.url, that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: title "a" (hash 97) and url "b" (98) give 97*31+98 = 3105. The null branches add 0,
     * though the constructor rejects null.
     */
    @Override public int hashCode() {
        String value = this.title;
        int result = value != null ? value.hashCode() : 0;
        value = this.url;
        return (result * 31) + (value != null ? value.hashCode() : 0);
    }

    /**
     * The label literals differ from the field names; the text comes from StringHelper.
     */
    @Override public String toString() {
        return StringHelper.finish(
                StringHelper.builder("BookMarkInfo(bookmarkTitle=").append(this.title).append(", bookmarkUrl="),
                this.url, ")");
    }
}
