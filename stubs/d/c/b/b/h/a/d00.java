// Stand-in for the Google Mobile Ads SDK's internal exception class d.c.b.b.h.a.d00 (stubs/: the real SDK is not used here).
package d.c.b.b.h.a;

public class d00 extends Exception {
    private static final long serialVersionUID = 1L;

    public d00(String message, Throwable cause) {
        super(message, cause);
    }

    public static d00 a(String message, Throwable cause) {
        return new d00(message, cause);
    }
}
