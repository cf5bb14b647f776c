/*
 * Copies a fixed link string to the system clipboard when the attached view is clicked, then shows
 * a short confirmation toast in the fragment's context.
 */
package app.bible

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.obtarel.goodnewsbible.VersesFragment

class CopyLinkListener(private val fragment: VersesFragment,
                        private val appLink: String) : View.OnClickListener {
        override fun onClick(view: View) {
                val clipboard =
                        fragment.context?.let { context ->
                                ContextCompat.getSystemService(context, ClipboardManager::class.java)
                        } as ClipboardManager
                // The clip label only describes the clip; the text that gets pasted is appLink.
                val clip = ClipData.newPlainText("label", appLink)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.context, "Copied", Toast.LENGTH_SHORT)
                        .show()
        }
}
