package com.draleto.smartschoolinformationsystem.ui.dashboard.ui

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.draleto.smartschoolinformationsystem.R

/**
 * Shows one image full screen: a notice or homework attachment (FILEATTACHMENTS is its file name)
 * or the student's photo (class "ProfileImage", FILEATTACHMENTS is the STID).
 */
class ImageFullscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_fullscreen)
        val file = intent.getStringExtra("FILEATTACHMENTS")
        // Any other class, null included, is treated as a notice.
        val url = when (intent.getStringExtra("class")) {
            "Homework" -> resources.getString(R.string.homework_url) + file
            "ProfileImage" -> resources.getString(R.string.profile_url) + file + ".png"
            else -> resources.getString(R.string.notice_url) + file
        }
        Glide.with(this).load(url)
            .placeholder(R.drawable.img_not_avaialble)
            .into(findViewById<ImageView>(R.id.img_fullscreen))
    }
}
