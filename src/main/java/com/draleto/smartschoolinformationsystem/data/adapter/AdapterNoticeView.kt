/*
 * Lists notice attachments given as file-name strings, choosing an icon for each by its extension.
 * Tapping a row opens an image in a fullscreen activity, a PDF in an external viewer, or an MP4 in
 * a video activity. Extensions are matched as case-insensitive substrings anywhere in the name.
 * The image and video screens receive the file name under "FILEATTACHMENTS" and the source
 * "Notice" under "class".
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent

import java.util.ArrayList

class AdapterNoticeView(private val notice: ArrayList<String>, ctx: Context) :
    RecyclerView.Adapter<AdapterNoticeView.ViewHolder>() {
    /**
     * The constructor's context is used both to start every activity and to read the notice_url
     * string resource.
     */
    private var context: Context

    init {
        context = ctx
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.noticeimg_view, parent, false)
        return ViewHolder(v, context, notice)
    }

    override fun getItemCount(): Int {
        return notice.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Icon depends on the attachment's file type; a recycled holder may have been hidden for an
        // earlier entry, so the view is shown again first.
        holder.img.visibility = View.VISIBLE
        // contains(..., true) ignores case and matches anywhere in the name, so "Report.PDF" gets
        // the PDF icon. The .pdf check runs before the image and video checks.
        if (notice.get(position).contains(".pdf", true)) {
            holder.img.setImageResource(R.drawable.pdfnew)
        } else if (notice.get(position).contains(".jpg", true) ||
            notice.get(position).contains(".jpeg", true) ||
            notice.get(position).contains(".png", true)
        ) {
            holder.img.setImageResource(R.drawable.jpgnew)
        } else if (notice.get(position).contains(".mp4", true)) {
            holder.img.setImageResource(R.drawable.videoicon)
        } else {
            // A name with none of the known extensions gets no icon; the view is hidden, and
            // tapping it opens nothing.
            holder.img.visibility = View.GONE
        }


        // The !! throws if the inflated row has no image_viewarch view.
        holder.itemView.findViewById<View>(R.id.image_viewarch)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // adapterPosition is read when the click happens rather than taken from the bound
                // position, so the click follows the item if rows have moved since binding.
                val clickedDataItem = notice.get(holder.adapterPosition)

                val str: String = "  pos ".plus(clickedDataItem)
                println(str)
                var str1: String = "      holder.itemView.image_view.tag ${holder.itemView.findViewById<View>(R.id.image_viewarch)!!.tag}"
                println(str1)
                // At click time the image extensions are checked before .pdf, then .mp4. A name
                // matching none of them opens nothing.
                if (notice.get(holder.adapterPosition).contains(".jpeg", true)
                    || notice.get(holder.adapterPosition).contains(".jpg", true)
                    || notice.get(holder.adapterPosition).contains(".png", true)
                ) {

                    showImage(clickedDataItem)
                } else if (notice.get(holder.adapterPosition).contains(".pdf", true)) {

                    showPdf(clickedDataItem)


                } else if (notice.get(holder.adapterPosition).contains(".mp4", true)) {
                    showVideo(clickedDataItem)

                }

            }
        })
    }

    fun showImage(fileName: String) {
        val intent = Intent(context, ImageFullscreenActivity::class.java)
        intent.putExtra("FILEATTACHMENTS", fileName)
        intent.putExtra("class","Notice")
        context.startActivity(intent)
    }

    // Opens the PDF from the notice URL in an external viewer
    private fun showPdf(strPdf: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The stored name is appended straight onto the notice_url base, for example base +
        // "a.pdf". The intent is resolved from that URI alone, with no MIME type set.
        intent.data = Uri.parse(context.resources.getString(R.string.notice_url) + strPdf)
        context.startActivity(intent)
    }

    private fun showVideo(fileName: String) {
        val intent = Intent(context, VideoContent::class.java)
        intent.putExtra("FILEATTACHMENTS", fileName)
         intent.putExtra("class","Notice")
        context.startActivity(intent)
    }

    /**
     * Looks up the icon and name views once, when the row is inflated, so binding does not have to
     * search for them again.
     */
    class ViewHolder(
        itemView: View,
        ctx: Context,
        notice: ArrayList<String>
    ) :
        RecyclerView.ViewHolder(itemView) {
        var img: ImageView
        var tv_name: TextView

        init {
            img = itemView.findViewById(R.id.image_view)!!
            tv_name = itemView.findViewById(R.id.tv_name)!!
        }
    }
}
