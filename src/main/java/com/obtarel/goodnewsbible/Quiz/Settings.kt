/*
 * Screen with one switch that shows and stores the quiz sound preference; AdsTest shows
 * AdManager.playSound playing nothing once the preference is false.
 */
package com.obtarel.goodnewsbible.Quiz

import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.obtarel.goodnewsbible.R

/**
 * The quiz sound switch: "enableSound" in the default preferences, on unless switched off.
 */
class Settings : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val enableSound = findViewById<Switch>(R.id.enable_sound)
        enableSound.isChecked = preferences.getBoolean("enableSound", true)
        // The listener is attached only after isChecked is set, so loading the stored value does
        // not write it back.
        enableSound.setOnCheckedChangeListener { _, isChecked ->
            preferences.edit().putBoolean("enableSound", isChecked).apply()
        }
    }
}
