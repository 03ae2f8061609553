// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The error a share reports.
package p.g.f;

public final class c {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public c(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
