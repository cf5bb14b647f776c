package app.bible;

import android.util.Log;

import com.obtarel.goodnewsbible.MainActivity;
import com.obtarel.goodnewsbible.R;

/**
 * Logs the messaging registration token, or the failure to fetch it.
 */
public final class TokenListener implements d.c.b.b.l.d_2 {
    public final MainActivity activity;

    public TokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.c.b.b.l.i task) {
        MainActivity activity = this.activity;
        // The failure path passes task.i() to Log.w as the throwable. The success path casts
        // task.j() to String, which throws ClassCastException for any other type.
        if (!task.n()) {
            Log.w(activity.tag, "Fetching registration token failed", task.i());
        } else {
            String message = activity.getString(R.string.msg_token_fmt, (String) task.j());
            Log.d(activity.tag, message);
        }
    }
}
