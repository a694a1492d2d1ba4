/*
 * Binds a list of homework rows to RecyclerView rows through data binding. Each row has a
 * collapsible detail area and up to ten attachment slots. onCreateViewHolder only inflates
 * recyclerview_hsummary. onBindViewHolder resets the holder on every bind, because holders are
 * reused for other rows: it collapses the detail views, clears pending image loads, sets slot
 * visibility from the number of comma-separated attachment entries, picks a type icon per entry
 * and, for some entry counts, loads image entries from the homework_url resource. Every slot tap
 * goes to the listener passed in, with the view tapped and the row at the bound position.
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
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListenerHomeworkSummary
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewHsummaryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Reads the homework list passed in and never changes it, so row count and bound positions match
 * only the list as it is when the RecyclerView asks. The context serves both the Glide requests
 * and the homework_url string lookup. The listener receives every slot tap from every row.
 */
class SummaryHomeworkAdapter(private val homework: List<HomeworkData>, private val listener: RecyclerViewClickListenerHomeworkSummary,val context: Context): RecyclerView.Adapter<SummaryHomeworkAdapter.SummaryHomeworkViewHolder>() {

    private var homework2 : MutableList<HomeworkData>? = null
    /**
     * Holds only the generated binding. Every view the bind code touches is reached through it, so
     * a holder carries nothing from row to row except its views' current visibility, images and
     * listeners, and that is why onBindViewHolder resets all of them.
     */
    inner class SummaryHomeworkViewHolder(val recyclerviewHsummaryBinding: RecyclerviewHsummaryBinding)
        :RecyclerView.ViewHolder(recyclerviewHsummaryBinding.root){
    }

    /**
     * One row per homework entry. An empty list shows no rows, and no bind runs.
     */
    override fun getItemCount(): Int {
        return homework.size
    }

    /**
     * Runs only when the RecyclerView needs a new holder, so it just inflates; all per-row values
     * are set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): SummaryHomeworkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view to parent itself;
        // parent is passed only so the row's layout parameters are read against it.
        val binding: RecyclerviewHsummaryBinding = DataBindingUtil.inflate(
            inflater, R.layout.recyclerview_hsummary, parent, false
        )
        return SummaryHomeworkViewHolder(binding)
    }


    /**
     * Brings a possibly recycled holder to the state of row position in fixed steps: binding
     * variable, collapsed detail area, expand and collapse listeners, slot reset from the entry
     * count, per-entry icons and image loads chosen by that count, then one tap listener per slot.
     * The order matters because later steps overwrite earlier ones. The count loop sets visibility
     * that the branches then adjust, and one entry's icon can be replaced by a later entry's, as
     * when an image entry 0 marks slot 2 and a non-empty entry 1 then sets slot 2 again.
     */
    override fun onBindViewHolder(holder: SummaryHomeworkViewHolder, position: Int) {
        // data and homework[position] are the same row object; data is what the attachment code
        // below reads.
        val data = homework[position]
        // Sets the layout's summaryHomework variable to this row, so any expressions in the layout
        // that use that variable show this row's values.
        holder.recyclerviewHsummaryBinding.summaryHomework=homework[position]
        // Each bind starts collapsed: description, minus icon and attachment strip hidden, and the
        // plus icon shown whatever state the recycled holder had.
        holder.recyclerviewHsummaryBinding.tvDescription.visibility= View.GONE
        holder.recyclerviewHsummaryBinding.noticeSummaryminus.visibility=View.GONE
        holder.recyclerviewHsummaryBinding.llImg.visibility= View.GONE
        holder.recyclerviewHsummaryBinding.noticeSummaryplus.visibility=View.VISIBLE

        // Expanding shows the description and the attachment strip and swaps the plus icon for the
        // minus one. The listener is replaced on each bind and acts only on this holder's views.
        // The expanded state is not stored in the row data, so the next bind of this holder
        // collapses it again.
        holder.recyclerviewHsummaryBinding.noticeSummaryplus.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                holder.recyclerviewHsummaryBinding.tvDescription.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.noticeSummaryplus.visibility=View.GONE
                holder.recyclerviewHsummaryBinding.noticeSummaryminus.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.llImg.visibility= View.VISIBLE
            }
        })
        // Collapsing is the exact reverse of the expand listener: the same four views go back to
        // the states the bind starts with.
        holder.recyclerviewHsummaryBinding.noticeSummaryminus.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                holder.recyclerviewHsummaryBinding.tvDescription.visibility=View.GONE
                holder.recyclerviewHsummaryBinding.noticeSummaryminus.visibility=View.GONE
                holder.recyclerviewHsummaryBinding.llImg.visibility= View.GONE
                holder.recyclerviewHsummaryBinding.noticeSummaryplus.visibility=View.VISIBLE
            }
        })

        // Slot k shows only when there are at least k entries, so a recycled holder keeps no slot
        // (nor an image still loading) of its earlier row; the branches below hide slot 1 for no
        // file or an unknown type.
        val entries = data.FILEATTACHMENTS.split(",").size
        // entries counts split pieces, not files. An empty field gives 1, and a trailing comma
        // adds an empty piece, so "a.pdf," gives 2. For "a.pdf,b.mp4,c.png" entries is 3: the loop
        // shows slots 1 to 3 (i = 0, 1, 2) and hides slots 4 to 10.
        with(holder.recyclerviewHsummaryBinding) {
            // The list order fixes the mapping used everywhere below: list index i holds the slot
            // that attachment entry i fills, so entry 0 goes to imageHomework1 and entry 9 to
            // imageHomework10.
            listOf(imageHomework1, imageHomework2, imageHomework3, imageHomework4, imageHomework5, imageHomework6,
                imageHomework7, imageHomework8, imageHomework9, imageHomework10).forEachIndexed { i, slot ->
                Glide.clear(slot)
                // Visibility is set for every slot on every bind, so even a slot the branches
                // below never touch matches this row's entry count.
                slot.visibility = if (i < entries) View.VISIBLE else View.GONE
            }
            // homeworkHsummary is shown on every bind because the empty-field case below hides it,
            // and this holder may be reused for a row that has files.
            homeworkHsummary.visibility = View.VISIBLE
        }
        // The comma test splits the work: one or more commas lead to the per-count branches, none
        // to the single-entry case in the else branch.
        if (data.FILEATTACHMENTS.contains(",")){
            // count equals entries above, since both split the same string the same way; with a
            // comma present it is at least 2.
            val count = data.FILEATTACHMENTS.split(",").size
            // Prints the count joined directly to the first entry on standard output, e.g. "split
            // size 2a.pdf" for "a.pdf,b.mp4".
            println("split size "+count+data.FILEATTACHMENTS.split(",")[0].toString())

            // mutableList is the read-only List that split returns. Entries are used as they are,
            // untrimmed, so a space after a comma stays part of the next entry and of any URL
            // built from it: "a.jpg, b.jpg" loads homework_url + " b.jpg".
            val mutableList = data.FILEATTACHMENTS.split(",")
            // Two entries fill slots 1 and 2, so slot 3 is hidden; slots 4 to 10 were hidden by
            // the count above.
            if (count ==2){
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.GONE
                // An empty entry, from a leading comma or two commas in a row, sets no icon on its
                // slot, though the count loop has already made that slot visible.
                if (mutableList[0]!=""){
                    // Types are tested with a case-sensitive contains, in the order pdf, mp4,
                    // image. A name holding several markers takes the first: "notes.pdf.jpg" gets
                    // the pdf icon and no image load, and "a.PDF" matches none of them.
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)

                        // Loads the file at homework_url followed by the file name into slot 1,
                        // over the icon set on the line before.
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[0]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework1)
                    }
                }
                // Entry 1 has no image-extension test. Anything not pdf or mp4, for example
                // "a.docx", takes the else branch and gets the image icon and a load attempt from
                // homework_url. Entry 0 gets nothing in that case.
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)

                        // data.FILEATTACHMENTS.split(",")[1] is the same string as mutableList[1].
                        // thumbnail(0.5f) also asks for a half-size version that can show first.
                        // DiskCacheStrategy.ALL keeps both the source and the resized result on
                        // disk, so a later bind with the same URL can be served from the cache.
                        // dontAnimate, coming after crossFade in the chain, leaves the load
                        // without an animation.
                        Glide.with(context)
                            .load(context.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[1]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework2)

                    }
                }
            }

            else if (count ==3){
                // Slot 3 is shown and slot 4 hidden, matching what the count loop set for three
                // entries.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.GONE
                // From three entries up, entry 0 blocks differ from the two-entry one: an image
                // entry 0 also gives slot 2 the image icon.
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)

                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[0]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework1)

                        // The entry 1 block right after this one sets slot 2 again whenever entry
                        // 1 is not empty, so this icon stays only when entry 1 is empty, as in
                        // "a.jpg,,c.pdf".
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entry 1 fills slot 2. Because its block runs after entry 0's, it decides slot
                // 2's final icon whenever it is present.
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)

                        // Each image entry starts its own request for its own slot. The
                        // Glide.clear in the count loop has already cancelled any request this
                        // reused slot had, so only this row's loads can land here.
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[1]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework2)
                    }
                }
                // Entry 2 fills slot 3, which was made visible at the top of this branch.
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        // Here too, any entry 2 that is not pdf or mp4 is treated as an image,
                        // with no extension test, and gets a load from homework_url.
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)

                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[2]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework3)

                    }
                }
            }

            else if (count ==4){
                // Four entries: slots 3 and 4 are shown, matching the count loop, and slots 5 to
                // 10 stay hidden from it.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[0]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework1)
                        // As in the three-entry branch, slot 2 gets the image icon from entry 0
                        // and keeps it only if entry 1 is empty.
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[1]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework2)
                    }
                }
                // Entries 2 and 3 fill slots 3 and 4 in the same pattern as entry 1: pdf icon, mp4
                // icon, or the image icon plus a load.
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)

                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[2]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework3)
                    }
                }
                // Entry 3 is the last one in this branch; its slot 4 was made visible at the top
                // of the branch.
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)

                        // Image entries in this branch each start their own request, so
                        // "a.jpg,b.jpg,c.jpg,d.jpg" starts four loads at once, one per slot.
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[3]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework4)
                    }
                }
            }

            else if (count ==5){
                // From five entries up, only slots 3 and 4 are made visible here; slots 5 and
                // beyond are shown or hidden by the count above.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                // Entries 0 to 3 follow the same rules as in the four-entry branch; only entry 4
                // is new.
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[0]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework1)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[1]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework2)
                    }
                }
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)

                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[2]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework3)

                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)

                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[3]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework4)
                    }
                }
                // Entry 4 maps to slot 5.
                if (mutableList[4]!=""){
                    // Slot 5 is visible only because the count loop showed it for five entries;
                    // this branch never sets its visibility.
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                        // Five entries is the largest count whose branch loads images; from six
                        // entries up, the branches set icons only.
                        Glide.with(context)
                            .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[4]).thumbnail(0.5f)
                            .crossFade() .placeholder(R.drawable.img_not_avaialble)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .into(holder.recyclerviewHsummaryBinding.imageHomework5)
                    }
                }
            }
            else if (count ==6){
                // Six entries fill slots 1 to 6.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                // Slots 5 and 6 get their visibility from the count loop; only slots 3 and 4 are
                // set here.
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                // From here on every branch sets type icons only and starts no Glide request, so
                // an image entry shows the jpgnew icon and not its picture. The count loop's
                // Glide.clear keeps an earlier row's load from painting over these icons.
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        // Entry 0 still needs an image extension to get an icon, and as before it
                        // marks slot 2 as well.
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entries 2 to 5 map to slots 3 to 6 one to one; an empty entry leaves its slot
                // visible without a new icon.
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[4]!=""){
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entry 5 fills slot 6, the last slot this branch reaches.
                if (mutableList[5]!=""){
                    if(mutableList[5].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[5].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.jpgnew)
                    }
                }
            }
            else if (count ==7){
                // Seven entries: the count loop shows slots 1 to 7 and hides 8 to 10; this line
                // and the next show slots 3 and 4 again.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[4]!=""){
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[5]!=""){
                    if(mutableList[5].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[5].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entry 6 fills slot 7. count is 7 in this branch, so the count test passes and
                // only the empty check decides.
                if (count>6&&mutableList[6]!=""){
                    if(mutableList[6].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[6].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.jpgnew)
                    }
                }

            }else if (count ==8){
                // Eight entries: the count loop shows slots 1 to 8 and hides slots 9 and 10.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")) {
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[4]!=""){
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[5]!=""){
                    if(mutableList[5].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[5].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entries 6 and 7 fill slots 7 and 8; with count 8 both count tests pass.
                if (count>6&&mutableList[6]!=""){
                    if(mutableList[6].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[6].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>7&&mutableList[7]!=""){
                    if(mutableList[7].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[7].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.jpgnew)
                    }
                }
            }else if (count ==9){
                // Nine entries: the count loop shows slots 1 to 9 and hides slot 10.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")) {
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[4]!=""){
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[5]!=""){
                    if(mutableList[5].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[5].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>6&&mutableList[6]!=""){
                    if(mutableList[6].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[6].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>7&&mutableList[7]!=""){
                    if(mutableList[7].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[7].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entry 8 fills slot 9, the last slot shown for nine entries.
                if (count>8&&mutableList[8]!=""){
                    if(mutableList[8].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[8].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.jpgnew)
                    }
                }
            }
            else if (count ==10){
                // Ten entries fill every slot. This is the largest count with a branch, so a field
                // with eleven or more entries matches none: the count loop leaves all ten slots
                // visible, and no icon is set on any of them.
                holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.VISIBLE
                holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.VISIBLE
                if (mutableList[0]!=""){
                    if(mutableList[0].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[0].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
                    }
                    else if (mutableList[0].contains(".jpg") || mutableList[0].contains(".png") || mutableList[0].contains(".jfif")) {
                        holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[1]!=""){
                    if(mutableList[1].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[1].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework2.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[2]!=""){
                    if(mutableList[2].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[2].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework3.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[3]!=""){
                    if(mutableList[3].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[3].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework4.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[4]!=""){
                    if(mutableList[4].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[4].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework5.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (mutableList[5]!=""){
                    if(mutableList[5].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[5].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework6.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>6&&mutableList[6]!=""){
                    if(mutableList[6].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[6].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework7.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>7&&mutableList[7]!=""){
                    if(mutableList[7].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[7].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework8.setImageResource(R.drawable.jpgnew)
                    }
                }
                if (count>8&&mutableList[8]!=""){
                    if(mutableList[8].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[8].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework9.setImageResource(R.drawable.jpgnew)
                    }
                }
                // Entry 9 fills slot 10, the last slot in the list the count loop walks.
                if (count>9&&mutableList[9]!=""){
                    if(mutableList[9].contains(".pdf")){
                        holder.recyclerviewHsummaryBinding.imageHomework10.setImageResource(R.drawable.pdfnew)
                    }
                    else if(mutableList[9].contains(".mp4")){
                        holder.recyclerviewHsummaryBinding.imageHomework10.setImageResource(R.drawable.videoicon)
                    }
                    else{
                        holder.recyclerviewHsummaryBinding.imageHomework10.setImageResource(R.drawable.jpgnew)
                    }
                }
            }
        }
        else{

            // With no comma there is at most one entry, so slots 2 to 6 are hidden; slots 7 to 10
            // were hidden by the count above.
            holder.recyclerviewHsummaryBinding.imageHomework2.visibility=View.GONE
            holder.recyclerviewHsummaryBinding.imageHomework3.visibility=View.GONE
            holder.recyclerviewHsummaryBinding.imageHomework4.visibility=View.GONE
            holder.recyclerviewHsummaryBinding.imageHomework5.visibility=View.GONE
            holder.recyclerviewHsummaryBinding.imageHomework6.visibility=View.GONE
            // With no comma, the split holds exactly one entry: the whole field, e.g. ["a.pdf"]
            // for "a.pdf".
            val mutableList = data.FILEATTACHMENTS.split(",")

            // An empty attachment field splits to a single empty entry. The first slot and the
            // homeworkHsummary view are hidden, until a later bind shows them again.
            if (mutableList[0]=="") {
                holder.recyclerviewHsummaryBinding.imageHomework1.visibility=View.GONE
                holder.recyclerviewHsummaryBinding.homeworkHsummary.visibility=View.GONE
            }
            else if(mutableList[0].contains(".pdf")){
                // A single pdf or mp4 entry keeps slot 1 visible with its type icon, and tapping
                // it still reaches the listener below.
                holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.pdfnew)
            }
            else if(mutableList[0].contains(".mp4")){
                holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.videoicon)
            }
             else if (!mutableList[0].contains(".jpg") && !mutableList[0].contains(".png") && !mutableList[0].contains(".jfif")) {
                // Any other single entry without an image extension, such as "a.docx" or "a.JPG",
                // hides slot 1, so the row shows no attachment slot at all.
                holder.recyclerviewHsummaryBinding.imageHomework1.visibility=View.GONE
            }
            else{
                // Loads the single image into slot 1; the icon set on the next line shows until
                // the request sets its placeholder or the image.
                Glide.with(context)
                    .load(context.resources.getString(R.string.homework_url)+data.FILEATTACHMENTS.split(",")[0]).thumbnail(0.5f)
                    .crossFade() .placeholder(R.drawable.img_not_avaialble)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                    .into(holder.recyclerviewHsummaryBinding.imageHomework1)

                holder.recyclerviewHsummaryBinding.imageHomework1.setImageResource(R.drawable.jpgnew)
            }

        }
        // Every slot gets a listener on each bind, hidden or not; a GONE slot receives no taps, so
        // only shown slots reach the listener. Each call passes the slot view, which lets the
        // receiver tell which slot was tapped, and the row for this bind.
        holder.recyclerviewHsummaryBinding.imageHomework1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // homework[position] uses the position captured by this bind, not the holder's
                // current adapter position, so it names the row as it was when bound.
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework1, homework[position])
            }
        })
        // Slots 2 to 10 repeat the same pattern, each passing its own view.
        holder.recyclerviewHsummaryBinding.imageHomework2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework2, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework3, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework4, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework5, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework6, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework7, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework8, homework[position])
            }
        })
        holder.recyclerviewHsummaryBinding.imageHomework9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework9, homework[position])
            }
        })
        // Slot 10 can be tapped only on rows with ten or more entries, since the count loop hides
        // it otherwise.
        holder.recyclerviewHsummaryBinding.imageHomework10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onRecyclerViewItemClick(holder.recyclerviewHsummaryBinding.imageHomework10, homework[position])
            }
        })


    }
}
