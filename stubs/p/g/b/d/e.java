// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The share to Qzone: a_4 is the token, b the Qzone type, c whether a target url is needed,
// d whether a title is.
package p.g.b.d;

public class e {
    public final p.g.f.b.Token a_4;
    public String b;
    public boolean c;
    public boolean d;

    public e(p.g.f.b.Token token) {
        this.a_4 = token;
    }

    /** The page that offers the QQ app for download. */
    public String a(String path) {
        return "https://im.qq.com/" + path;
    }
}
