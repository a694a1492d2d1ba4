/*
 * Builds the video URL from the class extra and the file name, hands it to a VideoView and starts
 * playback as soon as the activity is created.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.draleto.smartschoolinformationsystem.R

/**
 * Plays a notice or homework video (FILEATTACHMENTS is its file name) full screen.
 */
class VideoContent : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_content)
        val file = intent.getStringExtra("FILEATTACHMENTS")
        // Only "Homework" picks the homework base URL; any other or missing class uses the notice
        // URL, and a missing file name is appended as null.
        val url = if (intent.getStringExtra("class") == "Homework") {
            resources.getString(R.string.homework_url) + file
        } else {
            resources.getString(R.string.notice_url) + file
        }
        val videoView = findViewById<VideoView>(R.id.video_view)!!
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }
}
