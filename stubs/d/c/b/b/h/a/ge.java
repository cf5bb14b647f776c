// Stand-in for the Google Mobile Ads SDK's internal binder-reply helper d.c.b.b.h.a.ge (stubs/: the real SDK is not used here).
package d.c.b.b.h.a;

import android.os.Parcel;

public class ge {
    private ge() {
    }

    public static void b(Parcel reply) {
        reply.readException();
    }
}
