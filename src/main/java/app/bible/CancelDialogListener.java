/*
 * Stateless dialog button handler, shared through one static instance, that cancels whichever
 * dialog raised the click.
 */
package app.bible;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
