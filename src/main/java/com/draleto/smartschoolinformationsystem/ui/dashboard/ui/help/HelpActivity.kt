package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draleto.smartschoolinformationsystem.R

/**
 * Shows HelpFragment on its own, for the "Need help" link of the OTP screen.
 */
class HelpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        // On recreation the fragment manager restores HelpFragment itself, and replacing it here
        // would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HelpFragment.newInstance())
                .commit()
        }
    }
}
