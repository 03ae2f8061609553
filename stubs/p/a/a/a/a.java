// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. Tells the listener that a share check failed.
package p.a.a.a;

public final class a {
    public static void f(int code, String message, String detail, p.g.f.a listener) {
        if (listener != null) {
            listener.a(new p.g.f.c(code, message, detail));
        }
    }
}
