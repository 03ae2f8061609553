/*
 * Immutable home-screen entry of a URL, an icon resource ID and an icon name, compared and hashed
 * by all three.
 */
package app.model;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItem {
    public final String url;
    public final int iconRes;
    public final String iconName;

    public HomeItem(String url, int iconRes, String iconName) {
        // A null URL or icon name throws NullPointerException; iconRes is a primitive and is not
        // checked.
        Intrinsics.checkNotNullParameter(url, "webUrl");
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.url = url;
        this.iconRes = iconRes;
        this.iconName = iconName;
    }

    @Override public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeItem) {
                HomeItem that = (HomeItem) other;
                // iconRes is compared with ==, and the two strings with equals.
                if (Intrinsics.areEqual(this.url, that.url) && this.iconRes == that.iconRes && Intrinsics.areEqual(this.iconName, that.iconName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: url "a" (97), iconRes 2 and iconName "b" (98) give (97*31+2)*31+98 = 3009*31+98 =
     * 93377.
     */
    @Override public int hashCode() {
        String value = this.url;
        int result = (value != null ? value.hashCode() : 0) * 31 + this.iconRes;
        value = this.iconName;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    /**
     * The icon resource ID is printed as a plain int.
     */
    @Override public String toString() {
        return StringHelper.finish(
                StringHelper.builder("HomeItemData(webUrl=").append(this.url).append(", iconDre=").append(this.iconRes)
                        .append(", iconName="),
                this.iconName, ")");
    }
}
