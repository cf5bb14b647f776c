/*
 * Text-to-speech init callback that sets the fragment's engine language to UK English once
 * initialisation succeeds.
 */
package app.bible;

import android.speech.tts.TextToSpeech;

import com.obtarel.goodnewsbible.VersesFragment;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final VersesFragment verses;

    @Override
    public final void onInit(int status) {
        VersesFragment verses = this.verses;
        // Status 0 is TextToSpeech.SUCCESS; on failure the language is left unset.
        if (status == 0) {
            ((TextToSpeech) verses.textToSpeech.getValue()).setLanguage(Locale.UK);
        }
    }

    public TtsInitListener(VersesFragment versesFragment) {
        this.verses = versesFragment;
    }
}
