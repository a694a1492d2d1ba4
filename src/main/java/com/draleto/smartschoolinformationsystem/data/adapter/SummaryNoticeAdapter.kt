/*
 * Shows StudentNotice objects as collapsible rows and turns each notice's comma-separated
 * FILEATTACHMENTS string into up to ten attachment slots. onCreateViewHolder inflates one
 * data-bound row per holder, and onBindViewHolder binds the notice, lays the row out collapsed and
 * wires the plus, minus and slot handlers. Slots are filled only when plus is tapped. That handler
 * picks which slots to show from the entry count, gives each entry a PDF, video or image icon by
 * file-name substring, and fetches pictures with Glide for rows of two to four entries or a single
 * image. The notice's down_panal flag follows the expanded state, and slot taps reach the listener
 * with the entry index.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListener
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewNsummaryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * RecyclerView adapter over a fixed list of notices. The constructor arguments are copied into
 * private fields, and every row reads its data from the list by the position RecyclerView passes
 * in; nothing here filters or reorders it.
 */
class SummaryNoticeAdapter(
    notice: List<StudentNotice>,
    listener: RecyclerViewClickListener,
    context: Context
) :
    RecyclerView.Adapter<SummaryNoticeAdapter.SummaryNoticeViewHolder>() {
    /**
     * Positions handed in by RecyclerView index straight into this list, both in onBindViewHolder
     * and later inside the slot click lambdas, so its size must match what getItemCount reported
     * when the rows were laid out.
     */
    private val notice: List<StudentNotice> = notice
    /**
     * Receives taps on attachment slots as (clicked view, notice, zero-based entry index as a
     * string).
     */
    private val listener: RecyclerViewClickListener = listener
    private var notice1: List<StudentNotice> = notice
    /**
     * Used to start Glide requests and to read the notice_url string resource that prefixes every
     * fetched file name.
     */
    private var ctx: Context? = context


    /**
     * Keeps the generated binding so bind code reaches each view through a field instead of a
     * lookup; the binding's root is the item view RecyclerView recycles.
     */
    inner class SummaryNoticeViewHolder(recyclerviewNsummaryBinding: RecyclerviewNsummaryBinding) :
        RecyclerView.ViewHolder(recyclerviewNsummaryBinding.root) {
        val recyclerviewNsummaryBinding: RecyclerviewNsummaryBinding

        init {
            this.recyclerviewNsummaryBinding = recyclerviewNsummaryBinding
        }
    }

    /**
     * One row per notice; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return notice.size
    }

    /**
     * Each holder gets its own inflated copy of recyclerview_nsummary. attachToParent is false
     * because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryNoticeViewHolder {
        val binding: RecyclerviewNsummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.recyclerview_nsummary,
            parent, false
        )
        return SummaryNoticeViewHolder(binding)
    }

    /**
     * Lays out one row collapsed and registers three kinds of handlers: plus expands and fills the
     * attachment slots, minus collapses, and each slot forwards taps to listener. Attachment work
     * happens only inside the plus handler, so binding a row fetches nothing. The handlers are
     * replaced on every bind, so a recycled holder always acts on the notice it currently shows.
     */
    override fun onBindViewHolder(holder: SummaryNoticeViewHolder, position: Int) {
        // This local shadows the field; later uses of this.notice[position] reach the same element
        // through the list.
        val notice = notice.get(position)
        // Entry count used to choose a branch in the expand handler. For example,
        // "a.jpg,b.pdf,c.mp4" gives 3, "x.pdf" gives 1, and the empty string also gives 1, since
        // splitting an empty string yields one empty entry. These values are computed once per
        // bind and captured by the handler, while the Glide calls split FILEATTACHMENTS again when
        // the tap happens.
        val sizeSplit = notice.FILEATTACHMENTS.split(",").size
        val splitarr = notice.FILEATTACHMENTS.split(",")


        // Clearing the flag on every bind means a recycled holder, or a notice that was expanded
        // before scrolling away, comes back collapsed.
        notice.down_panal=false

        // Sets the layout's data-binding variable; this is the same object as the local notice.
        holder.recyclerviewNsummaryBinding.setSummarynotice(this.notice[position])

        // The expanded panel starts hidden; it is only shown at the end of the plus handler, after
        // the slots are filled.
        holder.recyclerviewNsummaryBinding.llExpand.visibility = View.GONE

        // Only the minus icon is hidden here; the plus icon is made visible further down, when the
        // collapsed layout is applied.
        holder.recyclerviewNsummaryBinding.noticeSummaryminus.visibility = View.GONE
        // Expands the notice and shows one icon per comma-separated attachment
        holder.recyclerviewNsummaryBinding.root.findViewById<ImageView>(R.id.notice_summaryplus)!!
            .setOnClickListener {
                // A recycled holder may have hidden the first slot and its container for a notice
                // with no file or one of unknown type; the branches below hide them again if needed.
                holder.recyclerviewNsummaryBinding.noticeImage.visibility = View.VISIBLE
                holder.recyclerviewNsummaryBinding.llNsummaryimage.visibility = View.VISIBLE
                // An image still loading for the holder's earlier notice must not land on this one.
                with(holder.recyclerviewNsummaryBinding) {
                    // Glide.clear cancels any request still tied to each of the ten slot views
                    // before new icons or requests are set on them.
                    listOf(noticeImage, noticeImage2, noticeImage3, noticeImage4, noticeImage5, noticeImage6,
                        noticeImage7, noticeImage8, noticeImage9, noticeImage10).forEach { Glide.clear(it) }
                }

                // A comma means at least two entries, and the branch then dispatches on sizeSplit.
                // A count above ten matches none of the count branches, so only slot 2 gets its
                // visibility set and slots 3 to 10 keep whatever state the holder had.
                if (notice.FILEATTACHMENTS.contains(",")) {
                    // Marks the notice expanded as soon as several entries are found; the same
                    // flag is set again after all branches finish.
                    notice.down_panal=true
                    // Every count from two up shows slot 2, which a single attachment hides.
                    holder.recyclerviewNsummaryBinding.noticeImage2.visibility = View.VISIBLE
                    // Two entries: slots 1 and 2 show entries 0 and 1, and every higher slot is
                    // hidden.
                    if(sizeSplit == 2){

                        // Hiding slots 3 to 10 matters on a recycled holder whose earlier notice
                        // had more attachments expanded.
                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE

                        if (notice.FILEATTACHMENTS != "") {
                            // Type detection is a case-sensitive substring test tried in the order
                            // .pdf, then .mp4; any other entry, including ".PDF" or ".MP4", is
                            // treated as an image and fetched.
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                // The generic image icon is set first. Glide then puts its
                                // placeholder on the view while loading and the fetched picture
                                // once it arrives.
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                                // The URL is the notice_url string followed directly by entry 0,
                                // with no separator added. thumbnail(0.5f) also requests a
                                // half-size version of the same image to show sooner, and
                                // DiskCacheStrategy.ALL keeps both the source and the resized
                                // result in the disk cache.
                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(0)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage)

                            }




                            // Index 1 is the second entry. It goes into noticeImage2, made
                            // visible above for every count from two up.
                            if (splitarr[1].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[1].contains(".mp4")) {
                                // Video entries get only the icon; nothing is fetched for them.
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                                // Same request as for slot 1, but for entry index 1, landing in
                                // noticeImage2.
                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(1)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage2)

                            }

                        }

                    }

                    else if (sizeSplit== 3) {
                        // Three entries: slot 3 is shown in addition to slots 1 and 2, and slots 4
                        // to 10 are hidden. For "a.jpg,b.pdf,c.mp4", slot 1 gets a fetched
                        // picture, slot 2 the PDF icon and slot 3 the video icon.
                        notice.down_panal=true

                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE

                        if (notice.FILEATTACHMENTS != "") {
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(0)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage)

                            }



                            // Entry 1 goes into slot 2 with the same type test as entry 0.
                            if (splitarr[1].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[1].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(1)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage2)

                            }



                            // Entry 2 fills slot 3, which was made visible at the top of this
                            // branch.
                            if (splitarr[2].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[2].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.jpgnew)

                                // Fetches entry index 2 into noticeImage3, using the same URL
                                // prefix and options as the earlier slots.
                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(2)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage3)

                            }
                        }

                    }
                    else if (sizeSplit== 4) {
                        // Four entries: slots 1 to 4 are shown and 5 to 10 hidden. This is the
                        // largest count for which pictures are fetched.
                        notice.down_panal=true

                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE

                        if (notice.FILEATTACHMENTS != "") {
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(0)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage)

                            }

                            // Entry 1 fills slot 2. In this branch every entry gets its own icon
                            // choice and, for images, its own request.
                            if (splitarr[1].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[1].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(1)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage2)

                            }


                            // Entry 2 fills slot 3.
                            if (splitarr[2].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[2].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.jpgnew)

                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(2)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage3)

                            }


                            // Entry 3 is the last entry when there are four, and it fills slot 4.
                            if (splitarr[3].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[3].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.jpgnew)

                                // Fetches entry index 3 into noticeImage4.
                                Glide.with(ctx).load(
                                    ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                        ","
                                    ).get(3)
                                )
                                    .thumbnail(0.5f)
                                    .crossFade()
                                    .placeholder(R.drawable.img_not_avaialble)
                                    .diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    )
                                    .dontAnimate()
                                    .into(holder.recyclerviewNsummaryBinding.noticeImage4)

                            }
                        }

                    }
                    else  if (sizeSplit== 5) {
                        // Five entries: slots 1 to 5 are shown. From this count up the branches
                        // set type icons only, and no Glide request is made, so an image entry
                        // shows the generic image icon.
                        notice.down_panal=true

                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE

                        // This empty-string test wraps only slot 1; the entries for slots 2 to 5
                        // below are set outside it.
                        if (notice.FILEATTACHMENTS != "") {
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                            }
                        }


                        // Entry 1 fills slot 2, with the same pdf, mp4, otherwise-image order.
                        if (splitarr[1].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[1].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                        }


                        // Entry 2 fills slot 3.
                        if (splitarr[2].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[2].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.jpgnew)

                        }


                        // Entry 3 fills slot 4.
                        if (splitarr[3].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[3].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.jpgnew)

                        }



                        // Entry 4, the fifth and last here, fills slot 5.
                        if (splitarr[4].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[4].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.jpgnew)

                        }



                    }
                    else  if (sizeSplit== 6) {
                        // Six entries: slots 1 to 6 are shown and 7 to 10 hidden, with icons only.
                        notice.down_panal=true

                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE

                        if (notice.FILEATTACHMENTS != "") {
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                            }
                        }


                        // Entry 1 fills slot 2.
                        if (splitarr[1].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[1].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                        }

                        // Entry 2 fills slot 3.
                        if (splitarr[2].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[2].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.jpgnew)

                        }


                        // Entry 3 fills slot 4.
                        if (splitarr[3].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[3].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.jpgnew)

                        }


                        // Entry 4 fills slot 5.
                        if (splitarr[4].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[4].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.jpgnew)

                        }


                        // Entry 5, the last of six, fills slot 6.
                        if (splitarr[5].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[5].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.jpgnew)

                        }

                    }

                   else  if (sizeSplit== 7 || sizeSplit== 8  ||  sizeSplit== 9   ||  sizeSplit== 10) {
                        // Seven to ten entries share this branch. Slots 1 to 7 are always shown in
                        // it, and slots 8 to 10 depend on the count.
                        notice.down_panal=true

                        holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.VISIBLE
                       holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.VISIBLE
                       // Each higher slot is shown only if its entry exists. For example,
                       // sizeSplit 9 shows slots 8 and 9 and hides slot 10, while sizeSplit 7
                       // hides all three.
                       holder.recyclerviewNsummaryBinding.noticeImage8.visibility = if (sizeSplit > 7) View.VISIBLE else View.GONE
                       holder.recyclerviewNsummaryBinding.noticeImage9.visibility = if (sizeSplit > 8) View.VISIBLE else View.GONE
                       holder.recyclerviewNsummaryBinding.noticeImage10.visibility = if (sizeSplit > 9) View.VISIBLE else View.GONE

                        if (notice.FILEATTACHMENTS != "") {
                            if (splitarr[0].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[0].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                            }
                        }


                        // Entries 1 to 6 exist for every count in this branch, so they are read
                        // without guards.
                        if (splitarr[1].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[1].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.jpgnew)

                        }


                        if (splitarr[2].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[2].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage3.setImageResource(R.drawable.jpgnew)

                        }


                        if (splitarr[3].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[3].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage4.setImageResource(R.drawable.jpgnew)

                        }


                        if (splitarr[4].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[4].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage5.setImageResource(R.drawable.jpgnew)

                        }


                        if (splitarr[5].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[5].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage6.setImageResource(R.drawable.jpgnew)

                        }

                        // Entry 6 fills slot 7, the last slot that every count from seven up
                        // shows.
                        if (splitarr[6].contains(".pdf")) {
                            holder.recyclerviewNsummaryBinding.noticeImage7.setImageResource(R.drawable.pdfnew)

                        }
                        else if (splitarr[6].contains(".mp4")) {
                            holder.recyclerviewNsummaryBinding.noticeImage7.setImageResource(R.drawable.videoicon)

                        }
                        else {
                            holder.recyclerviewNsummaryBinding.noticeImage7.setImageResource(R.drawable.jpgnew)

                        }


                        // Index 7 exists only from eight entries up. Without this guard, a
                        // seven-entry row would make splitarr[7] throw IndexOutOfBoundsException.
                        if(sizeSplit>7)
                        {
                            if (splitarr[7].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage8.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[7].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage8.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage8.setImageResource(R.drawable.jpgnew)

                            }

                        }

                        // Index 8 exists only when sizeSplit is 9 or more.
                        if(sizeSplit>8)
                        {
                            if (splitarr[8].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage9.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[8].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage9.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage9.setImageResource(R.drawable.jpgnew)

                            }

                        }

                        // Index 9, the tenth entry, exists only when sizeSplit is 10.
                        if(sizeSplit>9)
                        {
                            if (splitarr[9].contains(".pdf")) {
                                holder.recyclerviewNsummaryBinding.noticeImage10.setImageResource(R.drawable.pdfnew)

                            }
                            else if (splitarr[9].contains(".mp4")) {
                                holder.recyclerviewNsummaryBinding.noticeImage10.setImageResource(R.drawable.videoicon)

                            }
                            else {
                                holder.recyclerviewNsummaryBinding.noticeImage10.setImageResource(R.drawable.jpgnew)

                            }

                        }

                    }
                }




                else {
                    // With no comma there is one entry or none, so every slot above the first is
                    // hidden.
                    holder.recyclerviewNsummaryBinding.noticeImage2.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage3.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage4.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage5.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage6.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage7.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage8.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage9.visibility = View.GONE
                    holder.recyclerviewNsummaryBinding.noticeImage10.visibility = View.GONE
                    // An empty string hides both the first slot and its container, until the next
                    // expand shows them again.
                    if (notice.FILEATTACHMENTS == "") {
                        holder.recyclerviewNsummaryBinding.noticeImage.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.llNsummaryimage.visibility = View.GONE


                    }
                    else if (notice.FILEATTACHMENTS.contains(".pdf")) {
                        // Here the whole string is the single entry. Slot 2 gets the same icon
                        // while staying hidden; a later expand with two or more entries sets its
                        // icon again.
                        holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.pdfnew)

                        holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.pdfnew)

                    }

                    else if (notice.FILEATTACHMENTS.contains(".mp4")) {
                        // A single video entry gets the video icon in slot 1, and nothing is
                        // fetched.
                        holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.videoicon)

                        holder.recyclerviewNsummaryBinding.noticeImage2.setImageResource(R.drawable.videoicon)
                    }

                    else if (notice.FILEATTACHMENTS.contains(".jpg",true) || notice.FILEATTACHMENTS.contains(".png") ||notice.FILEATTACHMENTS.contains(".jfif")) {



                        // Only .jpg is matched regardless of case here; .png and .jfif must be
                        // lower case to reach this branch.
                        holder.recyclerviewNsummaryBinding.noticeImage.setImageResource(R.drawable.jpgnew)

                        // With no comma, split(",")[0] is the whole string, so the request is the
                        // notice_url prefix plus the single file name.
                        Glide.with(ctx).load(
                            ctx!!.resources.getString(R.string.notice_url) + notice.FILEATTACHMENTS.split(
                                ","
                            ).get(0)
                        )
                            .thumbnail(0.5f)
                            .crossFade()
                            .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                            .dontAnimate()
                            .into(holder.recyclerviewNsummaryBinding.noticeImage)

                    }

                    else {
                        // An unrecognised single entry hides slot 1. Its container stays visible,
                        // since it was shown at the start of the handler.
                        holder.recyclerviewNsummaryBinding.noticeImage.visibility = View.GONE

                    }

                }


                        // Runs after whichever branch handled the attachments: it marks the notice
                        // expanded, shows the panel and swaps the plus icon for the minus icon.
                        notice.down_panal=true
                        holder.recyclerviewNsummaryBinding.llExpand.visibility = View.VISIBLE
                        holder.recyclerviewNsummaryBinding.noticeSummaryplus.visibility = View.GONE
                        holder.recyclerviewNsummaryBinding.noticeSummaryminus.visibility =
                            View.VISIBLE



            }

        // setOnClickListener replaces any handler left on the recycled view, so the lambda's
        // notice and holder are always those of this bind.
        holder.recyclerviewNsummaryBinding.root.findViewById<ImageView>(R.id.notice_summaryminus)!!
            .setOnClickListener {
                // Collapsing only hides the panel and resets the icons. The slots keep their
                // content, and the next expand clears and redraws them from scratch.
                notice.down_panal=false

                holder.recyclerviewNsummaryBinding.llExpand.visibility = View.GONE
                holder.recyclerviewNsummaryBinding.noticeSummaryminus.visibility = View.GONE
                holder.recyclerviewNsummaryBinding.noticeSummaryplus.visibility = View.VISIBLE
            }

        // At this point the flag still holds the false set at the top of the bind, so the row is
        // laid out collapsed: panel and minus hidden, plus shown.
        if(notice.down_panal)
        {
            holder.recyclerviewNsummaryBinding.llExpand.visibility = View.VISIBLE
            holder.recyclerviewNsummaryBinding.noticeSummaryplus.visibility = View.VISIBLE
            holder.recyclerviewNsummaryBinding.noticeSummaryminus.visibility = View.VISIBLE

        }
        else
        {
            // Collapsed layout: this also makes the plus icon visible on a holder whose last state
            // was expanded.
            holder.recyclerviewNsummaryBinding.llExpand.visibility = View.GONE
            holder.recyclerviewNsummaryBinding.noticeSummaryminus.visibility = View.GONE
            holder.recyclerviewNsummaryBinding.noticeSummaryplus.visibility = View.VISIBLE
        }

        // Each slot reports its zero-based entry index as a string, "0" for slot 1 up to "9" for
        // slot 10, which matches the splitarr index that slot shows. position is captured at bind
        // time and looked up in the list when the tap happens.
        holder.recyclerviewNsummaryBinding.noticeImage.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage,
                this.notice[position],"0"
            )
        }
        // Slot 2 reports "1"; its handler is registered even when the slot is hidden, since GONE
        // views receive no taps.
        holder.recyclerviewNsummaryBinding.noticeImage2.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage2,
                this.notice[position],"1"
            )
        }
        // Slot 3 reports "2".
        holder.recyclerviewNsummaryBinding.noticeImage3.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage3,
                this.notice[position],"2"
            )
        }
        // Slot 4 reports "3".
        holder.recyclerviewNsummaryBinding.noticeImage4.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage4,
                this.notice[position],"3"
            )
        }
        // Slot 5 reports "4".
        holder.recyclerviewNsummaryBinding.noticeImage5.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage5,
                this.notice[position],"4"
            )
        }
        // Slot 6 reports "5".
        holder.recyclerviewNsummaryBinding.noticeImage6.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage6,
                this.notice[position],"5"
            )
        }
        // Slot 7 reports "6".
        holder.recyclerviewNsummaryBinding.noticeImage7.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage7,
                this.notice[position],"6"
            )
        }
        // Slot 8 reports "7"; it is visible only when the row has eight or more entries.
        holder.recyclerviewNsummaryBinding.noticeImage8.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage8,
                this.notice[position],"7"
            )
        }
        // Slot 9 reports "8".
        holder.recyclerviewNsummaryBinding.noticeImage9.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage9,
                 this.notice[position],"8"
            )
        }
        // Slot 10 reports "9", the highest index any branch fills.
        holder.recyclerviewNsummaryBinding.noticeImage10.setOnClickListener {
            listener.onRecyclerViewItemClick(
                holder.recyclerviewNsummaryBinding.noticeImage10,
                this.notice[position],"9"
            )
        }


    }
}
