package app.bible;

import android.util.Log;

import com.obtarel.goodnewsbible.MainActivity;
import com.obtarel.goodnewsbible.R;

/**
 * Logs the outcome of the topic subscription task.
 */
public final class SubscribeListener implements d.c.b.b.l.d_2 {
    public final MainActivity activity;

    public SubscribeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.c.b.b.l.i task) {
        MainActivity activity = this.activity;
        String message = activity.getString(R.string.msg_subscribed);
        // The success message is the default and is replaced only when task.n() is false. Either
        // message is logged at debug level.
        if (!task.n()) {
            message = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.d(activity.tag, message);
    }
}
