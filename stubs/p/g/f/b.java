// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The SDK's entry point, holding the app id.
package p.g.f;

import android.content.Context;

public final class b {
    public final Auth b_3;

    public static final class Auth {
        public final Token a_4;

        Auth(Token token) {
            this.a_4 = token;
        }
    }

    public static final class Token {
        /** The app id. */
        public final String a;

        Token(String appId) {
            this.a = appId;
        }
    }

    private b(String appId) {
        this.b_3 = new Auth(new Token(appId));
    }

    public static b b(String appId, Context context) {
        return new b(appId);
    }
}
