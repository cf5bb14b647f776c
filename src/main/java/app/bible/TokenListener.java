/*
 * Task completion handler that logs the registration token through a format string resource on
 * success, or a warning with the task's exception on failure.
 */
package app.bible;

import android.util.Log;

import com.obtarel.goodnewsbible.MainActivity;
import com.obtarel.goodnewsbible.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the messaging registration token, or the failure to fetch it.
 */
public final class TokenListener implements OnCompleteListener {
    public final MainActivity activity;

    public TokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = this.activity;
        if (!task.isSuccessful()) {
            Log.w(activity.tag, "Fetching registration token failed", task.getException());
        } else {
            // The result is cast to String, and the token is written in full to the debug log.
            String message = activity.getString(R.string.msg_token_fmt, (String) task.getResult());
            Log.d(activity.tag, message);
        }
    }
}
