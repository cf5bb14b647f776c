/*
 * Click handler that sets the fragment's TextToSpeech pitch to 0.5, queues the saved verse for
 * speech, then shows a long toast.
 */
package app.bible;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.obtarel.goodnewsbible.VersesFragment;

/**
 * Reads the saved verse aloud.
 */
public final class SpeakVerseListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public final String savedVerse;

    public SpeakVerseListener(VersesFragment fragment, String savedVerse) {
        this.fragment = fragment;
        this.savedVerse = savedVerse;
    }

    /**
     * QUEUE_ADD appends to any speech already playing, so each extra click queues another copy of
     * the verse instead of restarting it.
     */
    @Override
    public final void onClick(View view) {
        VersesFragment fragment = this.fragment;
        String savedVerse = this.savedVerse;
        ((TextToSpeech) fragment.textToSpeech.getValue()).setPitch(0.5F);
        ((TextToSpeech) fragment.textToSpeech.getValue()).speak(savedVerse, TextToSpeech.QUEUE_ADD, null);
        Toast.makeText(fragment.getContext(), "Click 3 times if audio does not start", Toast.LENGTH_LONG).show();
    }
}
