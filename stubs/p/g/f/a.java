// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The share listener: a is onError, b is onComplete.
package p.g.f;

public interface a {
    void a(c error);

    void b(Object response);

    void onCancel();
}
