/*
 * Binds a list of StudentNotice items to RecyclerView rows. Each row shows the notice through data
 * binding plus attachment slots from noticeImage to noticeImage10. onCreateViewHolder inflates
 * recyclerview_notice once per holder. onBindViewHolder then splits the notice's comma-separated
 * FILEATTACHMENTS, picks which slots are visible from the entry count, and gives each slot an icon
 * by file suffix. For image entries in some branches it also loads the file with Glide, from the
 * notice_url string resource plus the entry name. Each slot from noticeImage to noticeImage9 gets
 * a click listener that passes the view, the notice and the slot index to the shared
 * RecyclerViewClickListener, and holders are marked non-recyclable during bind so each holder
 * stays tied to one row.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListener
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewNoticeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Takes the notices to show, the receiver of attachment taps, and the Context used both to read
 * the notice_url string and to start Glide requests. The list is only read by index here, but
 * onBindViewHolder writes down_panal back into its elements.
 */
class NoticeAdapter(
    private val notice: List<StudentNotice>,
    private val listener: RecyclerViewClickListener,
    val context: Context
) :
    RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {



    /**
     * Holds the generated binding so bind code reaches the row's views by id; being an inner
     * class, each holder also keeps a reference to its adapter.
     */
    inner class NoticeViewHolder(val recyclerviewNoticeBinding: RecyclerviewNoticeBinding) : RecyclerView.ViewHolder(recyclerviewNoticeBinding.root)


    /**
     * One row per notice; the count follows the list passed in, which the adapter never adds to or
     * removes from.
     */
    override fun getItemCount(): Int {
        return notice.size
    }


    /**
     * Called by RecyclerView when it needs a new row; viewType is ignored because every row uses
     * the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        // Inflating with the parent's context gives the row the same theme as the list it sits in.
        val layoutInflater = LayoutInflater.from(parent.context)

        // Passing parent with attachToParent false lets the inflater apply the parent's layout
        // params, while RecyclerView attaches the row itself, as the adapter contract requires.
        val binding: RecyclerviewNoticeBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.recyclerview_notice,
            parent, false
        )

        // The holder is returned unbound; onBindViewHolder fills it for a position.
        return NoticeViewHolder(binding)
    }


    /**
     * Fills one row in three steps: the model into the binding, the attachment slots by count and
     * suffix, then the click listeners. Each count branch sets visibility and icons only for the
     * slots it names, so any slot a branch leaves alone keeps whatever state it already had.
     */
    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // Reset before the notice goes into the binding, so the binding sees down_panal as false
        // on every bind; the write lands on the list's own element object.
        notice[position].down_panal=false
        // Hands the whole notice to the layout's data-binding variable; this adapter sets no
        // notice text by hand.
        holder.recyclerviewNoticeBinding.notice=notice[position]
        // The entry count decides the branch below. Kotlin's split keeps empty pieces, so
        // 'a.jpg,b.pdf' gives 2, a trailing comma as in 'a.jpg,' also gives 2 with an empty second
        // entry, and an empty string gives 1.
        val size=notice[position].FILEATTACHMENTS.split(",").size
        // The pieces themselves, indexed 0 to size-1; each branch reads only the indexes its size
        // guarantees exist.
        val array=notice[position].FILEATTACHMENTS.split(",")
        // A comma means at least two entries. Without one, the whole string is handled as a single
        // attachment in the else branch at the end. Counts of 10 or more match none of the size
        // cases, so no slot's visibility or icon is set for them.
        if(notice[position].FILEATTACHMENTS.contains(",")){
            // Two entries: slots 3 to 10 are hidden, and only noticeImage and noticeImage2 are
            // filled.
            if(size==2){

                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage7.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage8.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage9.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage10.visibility = View.GONE
                if (notice[position].FILEATTACHMENTS!=""){
                    // Here the first entry is tested in a different order than in the other
                    // branches. pdf comes first, then mp4, and anything else, such as 'scan.docx',
                    // gets the jpg icon and is loaded through showNotice.
                    if (array[0].contains(".pdf")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                        // Slot index 0 makes showNotice load into noticeImage. The URL is the
                        // notice_url string with the first entry appended as is, e.g. 'a.jpg' is
                        // added with no separator inserted.
                        showNotice(0,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0),holder)
                    }
                    // For the second entry the image test comes first. Only '.jpg' is matched
                    // ignoring case, so 'B.JPG' counts as an image, but 'B.PNG' falls through to
                    // the pdf icon.
                    if (array[1].contains(".jpg", true)||array[1].contains(".png")||array[1].contains(".jpeg")||array[1].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew);
                        // Index 1 maps to noticeImage2, so entry index and slot index match one to
                        // one.
                        showNotice(1,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(1),holder)
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        // Any entry that is neither an image suffix nor '.mp4', including the
                        // empty one a trailing comma produces, gets the pdf icon and no load.
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }
                }

            }else if(size==3){
                // Three entries: noticeImage3 is shown and slots 4 to 6 are hidden; slots 7 to 10
                // are not touched in this branch.
                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.GONE
                if (notice[position].FILEATTACHMENTS!=""){
                    // The remaining branches use the same three-way test per entry. An image
                    // suffix gives the jpg icon, plus a Glide load where a load call follows;
                    // '.mp4' gives the video icon; anything else gets the pdf icon. In this
                    // branch, all three entries also test '.jpeg'.
                    if (array[0].contains(".jpg", true)||array[0].contains(".jpeg")||array[0].contains(".png")||array[0].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                        showNotice(0,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0),holder)
                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[1].contains(".jpg", true)||array[1].contains(".jpeg")||array[1].contains(".png")||array[1].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew);
                        showNotice(1,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(1),holder)
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }

                    // The third entry goes to slot index 2, which showNotice maps to noticeImage3.
                    if (array[2].contains(".jpg", true)||array[2].contains(".jpeg")||array[2].contains(".png")||array[2].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew);
                        showNotice(2,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(2),holder)
                    } else if (array[2].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.pdfnew);
                    }

                }
            }else if (size==4){
                // Four entries: slots 3 and 4 are shown, and slots 5 and 6 are hidden.
                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.GONE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.GONE
                if (notice[position].FILEATTACHMENTS!=""){
                    if (array[0].contains(".jpg", true)||array[0].contains(".jpeg")||array[0].contains(".png")||array[0].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                        showNotice(0,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0),holder)
                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[1].contains(".jpg", true)||array[1].contains(".jpeg")||array[1].contains(".png")||array[1].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew);
                        showNotice(1,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(1),holder)
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }

                    // For the third and fourth entries of this branch '.jpeg' is not among the
                    // tested suffixes, so 'c.jpeg' gets the pdf icon and no load. The first two
                    // entries do test '.jpeg'.
                    if (array[2].contains(".jpg", true)||array[2].contains(".png")||array[2].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew);
                        showNotice(2,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(2),holder)
                    } else if (array[2].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[3].contains(".jpg", true)||array[3].contains(".png")||array[3].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.jpgnew);
                        // Index 3 picks the fourth view in showNotice's list, noticeImage4.
                        showNotice(3,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(3),holder)
                    } else if (array[3].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.pdfnew);
                    }

                }
            }else if (size==5){
                // Five entries: slots 3 to 6 are made visible, and the five entries fill slots 1
                // to 5, leaving noticeImage6's image as it was.
                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.VISIBLE
                if (notice[position].FILEATTACHMENTS!=""){
                    // From this branch on, '.jpeg' is not tested for any entry, so only '.jpg' in
                    // any case, '.png' and '.jfif' count as images; 'd.jpeg' here gets the pdf
                    // icon.
                    if (array[0].contains(".jpg", true)||array[0].contains(".png")||array[0].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                        showNotice(0,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0),holder)
                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[1].contains(".jpg", true)||array[1].contains(".png")||array[1].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew);
                        showNotice(1,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(1),holder)
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }

                    if (array[2].contains(".jpg", true)||array[2].contains(".png")||array[2].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew);
                        showNotice(2,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(2),holder)
                    } else if (array[2].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[3].contains(".jpg", true)||array[3].contains(".png")||array[3].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.jpgnew);
                        showNotice(3,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(3),holder)
                    } else if (array[3].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[4].contains(".jpg", true)||array[4].contains(".png")||array[4].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.jpgnew);
                        // Index 4 picks noticeImage5, the last of the five views in showNotice's
                        // list and the highest slot index ever passed to it.
                        showNotice(4,context.resources.getString(
                            R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(4),holder)
                    } else if (array[4].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.pdfnew);
                    }

                }
            }
            else if (size==6){
                // Six entries: this branch also sets noticeImage and noticeImage2 visible, then
                // fills all six slots.
                holder.recyclerviewNoticeBinding.noticeImage.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage2.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.VISIBLE
                if (notice[position].FILEATTACHMENTS!=""){
                    if (array[0].contains(".jpg", true)||array[0].contains(".png")||array[0].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                        // The first slot is loaded inline with the same request options that
                        // showNotice uses.
                        Glide.with(context).load(
                            context.resources.getString(
                                R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0))
                            .thumbnail(0.5f)
                            .crossFade()
                            .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(holder.recyclerviewNoticeBinding.noticeImage)

                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[1].contains(".jpg", true)||array[1].contains(".png")||array[1].contains(".jfif")) {
                       // Slots 2 to 5 go through the per-slot helpers, which set the jpg icon
                       // themselves before loading, so no icon is set here.
                       showNotice2(
                            context.resources.getString(
                                R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(1),holder)
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }

                    if (array[2].contains(".jpg", true)||array[2].contains(".png")||array[2].contains(".jfif")) {

                        // The third entry goes to noticeImage3 through its own helper rather than
                        // the indexed showNotice.
                        showNotice3(
                            context.resources.getString(
                                R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(2),holder)
                    } else if (array[2].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[3].contains(".jpg", true)||array[3].contains(".png")||array[3].contains(".jfif")) {
                        showNotice4(
                            context.resources.getString(
                                R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(3),holder)

                    } else if (array[3].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[4].contains(".jpg", true)||array[4].contains(".png")||array[4].contains(".jfif")) {
                        // The fifth entry goes to noticeImage5 via showImage5.
                        showImage5(
                            context.resources.getString(
                                R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(4),holder)

                    } else if (array[4].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[5].contains(".jpg", true)||array[5].contains(".png")||array[5].contains(".jfif")) {
                        // The sixth image entry gets only the jpg icon; nothing loads a picture
                        // into noticeImage6 in this branch.
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.jpgnew);

                    } else if (array[5].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.pdfnew);
                    }

                }
            }else if(size==7||size==8||size==9){
                // Seven to nine entries: slots 3 to 6 are shown and each entry gets an icon by
                // suffix, but nothing in this branch calls Glide, so image entries show the jpg
                // icon rather than the picture.
                holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.VISIBLE
                holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.VISIBLE
                if (notice[position].FILEATTACHMENTS!=""){
                    // Only icons are set for each entry; tapping a slot still reports its index to
                    // the listener.
                    if (array[0].contains(".jpg", true)||array[0].contains(".png")||array[0].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                    } else if (array[0].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[1].contains(".jpg", true)||array[1].contains(".png")||array[1].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew);
                    } else if (array[1].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
                    }

                    if (array[2].contains(".jpg", true)||array[2].contains(".png")||array[2].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew);
                    } else if (array[2].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[3].contains(".jpg", true)||array[3].contains(".png")||array[3].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.jpgnew);
                    } else if (array[3].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[4].contains(".jpg", true)||array[4].contains(".png")||array[4].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.jpgnew);
                    } else if (array[4].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.pdfnew);
                    }
                    if (array[5].contains(".jpg", true)||array[5].contains(".png")||array[5].contains(".jfif")) {
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.jpgnew);
                    } else if (array[5].contains(".mp4")) {
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.videoicon);
                    } else {
                        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.pdfnew);
                    }
                    if(size > 6) {
                        if (array[6].contains(".jpg", true) || array[6].contains(".png") || array[6].contains(".jfif")) {
                            holder.recyclerviewNoticeBinding.noticeImage7.setImageResource(R.drawable.jpgnew);
                        } else if (array[6].contains(".mp4")) {
                            holder.recyclerviewNoticeBinding.noticeImage7.setImageResource(R.drawable.videoicon);
                        } else {
                            holder.recyclerviewNoticeBinding.noticeImage7.setImageResource(R.drawable.pdfnew);
                        }
                    }
                    // The eighth entry exists only for counts 8 and 9, and the ninth only for 9,
                    // so these guards keep the array reads in range. With 7 entries, noticeImage8
                    // and noticeImage9 are left as they were.
                    if(size > 7) {
                        if (array[7].contains(".jpg", true) || array[7].contains(".png") || array[7].contains(".jfif")) {
                            holder.recyclerviewNoticeBinding.noticeImage8.setImageResource(R.drawable.jpgnew);
                        } else if (array[7].contains(".mp4")) {
                            holder.recyclerviewNoticeBinding.noticeImage8.setImageResource(R.drawable.videoicon);
                        } else {
                            holder.recyclerviewNoticeBinding.noticeImage8.setImageResource(R.drawable.pdfnew);
                        }
                    }
                    if(size > 8) {
                        if (array[8].contains(".jpg", true) || array[8].contains(".png") || array[8].contains(".jfif")) {
                            holder.recyclerviewNoticeBinding.noticeImage9.setImageResource(R.drawable.jpgnew);
                        } else if (array[8].contains(".mp4")) {
                            holder.recyclerviewNoticeBinding.noticeImage9.setImageResource(R.drawable.videoicon);
                        } else {
                            holder.recyclerviewNoticeBinding.noticeImage9.setImageResource(R.drawable.pdfnew);
                        }
                    }

                }

            }
        }
        else{
            // Single attachment or none: each slot but the first is hidden, and the whole string
            // rather than a split piece is tested by suffix.
            holder.recyclerviewNoticeBinding.noticeImage2.visibility = View.GONE
            holder.recyclerviewNoticeBinding.noticeImage3.visibility = View.GONE
            holder.recyclerviewNoticeBinding.noticeImage4.visibility = View.GONE
            holder.recyclerviewNoticeBinding.noticeImage5.visibility = View.GONE
            holder.recyclerviewNoticeBinding.noticeImage6.visibility = View.GONE
            // An empty string means no attachment, so the first slot and the llNdetailsimage
            // container are hidden too, and the row shows no attachment area.
            if (notice[position].FILEATTACHMENTS.equals("")) {
                holder.recyclerviewNoticeBinding.noticeImage.visibility = View.GONE
                    holder.recyclerviewNoticeBinding.llNdetailsimage.visibility = View.GONE
            } else if (notice[position].FILEATTACHMENTS.contains(".pdf")) {
                // Suffix tests run in the order pdf, mp4, xlsx, image, so a name like 'x.pdf.jpg'
                // takes the first match and gets the pdf icon. noticeImage2 receives the same icon
                // while staying hidden.
                holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
            } else if (notice[position].FILEATTACHMENTS.contains(".mp4")) {
                holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.videoicon);
                holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.videoicon);
            } else if (notice[position].FILEATTACHMENTS.contains(".xlsx")) {

                // An '.xlsx' attachment reuses the pdf icon.
                holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.pdfnew);
                holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.pdfnew);
            } else if (notice[position].FILEATTACHMENTS.contains(".jpg", true)|| notice[position].FILEATTACHMENTS.contains(".png")|| notice[position].FILEATTACHMENTS.contains(".jfif")||
                notice[position].FILEATTACHMENTS.contains(".jpeg")) {
                // Unlike most multi-entry branches, '.jpeg' is matched here. The split takes the
                // piece before any comma, which is the whole string since none is present.
                holder.recyclerviewNoticeBinding.noticeImage.setImageResource(R.drawable.jpgnew);
                Glide.with(context).load(context.resources.getString(R.string.notice_url) + notice[position].FILEATTACHMENTS.split(",").get(0))
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.img_not_avaialble)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.recyclerviewNoticeBinding.noticeImage)
            } else {
                // Any other suffix, e.g. 'notes.txt', hides the first slot too, but unlike the
                // empty case it leaves llNdetailsimage as it was.
                holder.recyclerviewNoticeBinding.noticeImage.setVisibility(View.GONE)
            }

        }
        // The listener captures the bind-time position and reads notice[position] on click. That
        // matches the clicked row because this holder is never recycled, so no later bind can
        // reuse it for another position. The third argument is the slot index as a string, "0"
        // here and up to "8" for noticeImage9.
        holder.recyclerviewNoticeBinding.noticeImage.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage,notice[position],0.toString())
            }

        })

        // Marking the holder non-recyclable keeps RecyclerView from putting it in its recycled
        // pool, so it is never rebound to a different position. The same call is made again at the
        // end of bind.
        holder.setIsRecyclable(false);
        // Slots 2 to 9 follow the same pattern with indexes '1' to '8'. A slot set to View.GONE is
        // neither drawn nor touchable, so only visible slots ever fire.
        holder.recyclerviewNoticeBinding.noticeImage2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage2,notice[position],1.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage3.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage3,notice[position],2.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage4.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage4,notice[position],3.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage5.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage5,notice[position],4.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage6.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage6,notice[position],5.toString())
            }

        })
        // noticeImage10 gets no click listener, as no branch sets an icon on it.
        holder.recyclerviewNoticeBinding.noticeImage7.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage7,notice[position],6.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage8.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage8,notice[position],7.toString())
            }

        })
        holder.recyclerviewNoticeBinding.noticeImage9.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(holder.recyclerviewNoticeBinding.noticeImage9,notice[position],8.toString())
            }

        })
        // Made after all listeners are attached, so the holder leaves bind marked non-recyclable
        // whichever branch ran.
        holder.setIsRecyclable(false);
    }
    /**
     * Loads url into slot pos+1 (0 for noticeImage … 4 for noticeImage5) with a half-size
     * thumbnail, a placeholder and full disk caching.
     */
    private fun showNotice(pos:Int,url:String,holder: NoticeViewHolder) {
        // A new list of the five slot views is built on each call and indexed by pos, so a pos
        // outside 0 to 4 throws IndexOutOfBoundsException before any image is loaded.
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(listOf(holder.recyclerviewNoticeBinding.noticeImage, holder.recyclerviewNoticeBinding.noticeImage2,
                holder.recyclerviewNoticeBinding.noticeImage3, holder.recyclerviewNoticeBinding.noticeImage4,
                holder.recyclerviewNoticeBinding.noticeImage5)[pos])


    }

    /**
     * Sets the image icon on slot 2 first, then loads url into it. The same pattern is repeated
     * for slots 3–6 in the helpers below, each bound to one fixed slot view.
     */
    private fun showNotice2(url:String,holder: NoticeViewHolder) {
        holder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew)
        // DiskCacheStrategy.ALL stores both the downloaded source and the resized result, so a
        // later bind with the same URL can be served from disk instead of the network.
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.recyclerviewNoticeBinding.noticeImage2)

    }
    /**
     * Serves the third entry in the six-entry case, targeting noticeImage3.
     */
    private fun showNotice3(url:String,holder: NoticeViewHolder) {
        holder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew)
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.recyclerviewNoticeBinding.noticeImage3)

    }
    /**
     * Serves the fourth entry in the six-entry case, targeting noticeImage4.
     */
    private fun showNotice4(url:String,holder: NoticeViewHolder) {
        holder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.jpgnew)
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.recyclerviewNoticeBinding.noticeImage4)

    }
    /**
     * Serves the fifth entry in the six-entry case, targeting noticeImage5.
     */
    private fun showImage5(url:String,holder: NoticeViewHolder) {
        holder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.jpgnew)
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.recyclerviewNoticeBinding.noticeImage5)

    }
    private fun showImage6(url:String,holder: NoticeViewHolder) {
        holder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.jpgnew)
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.recyclerviewNoticeBinding.noticeImage6)

    }
    private fun showNotice6() {

    }
}
