package com.ralretia.vn.b1_project.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hjq.language.MultiLanguages
import com.ralretia.vn.b1_project.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one activity: it hosts the navigation graph (splash first) in the saved app language.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super, so every resource this activity loads uses the
        // saved language.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All screens live in the navigation host inside this layout.
        setContentView(R.layout.activity_main)
    }
}
