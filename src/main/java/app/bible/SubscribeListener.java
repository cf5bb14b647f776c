/*
 * Task completion handler that logs a success or failure string resource at debug level under the
 * activity's tag, depending on whether the subscription task succeeded.
 */
package app.bible;

import android.util.Log;

import com.obtarel.goodnewsbible.MainActivity;
import com.obtarel.goodnewsbible.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the topic subscription task.
 */
public final class SubscribeListener implements OnCompleteListener {
    public final MainActivity activity;

    public SubscribeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = this.activity;
        // Starts as the success message and is replaced only when the task failed. The task's
        // exception is not logged.
        String message = activity.getString(R.string.msg_subscribed);
        if (!task.isSuccessful()) {
            message = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.d(activity.tag, message);
    }
}
