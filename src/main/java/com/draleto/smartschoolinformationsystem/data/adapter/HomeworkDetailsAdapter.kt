/*
 * Binds a list of homework records to RecyclerView rows, each inflated through data binding and
 * showing up to ten attachment slots. onCreateViewHolder inflates the row layout once per holder,
 * and onBindViewHolder does all per-record work. It hands the record to the layout's binding
 * variable, splits the comma-separated attachment string, resets the strip and slot visibility,
 * cancels Glide loads left from the holder's earlier row, and picks a branch by the number of
 * pieces. Each slot gets an icon chosen from its name's extension, and rows of one to five pieces
 * also fetch some files through Glide from a base URL kept in a string resource. Holders are
 * reused across records, so every bind sets visibility, images and click listeners again before
 * the row is shown.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListenerHomework
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewDetailshomeworkBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * homework is read by index on every bind and every tap, listener receives slot taps, and context
 * both owns the Glide requests and supplies the base URL string. With Glide.with(context), a
 * request's lifetime follows the activity behind the context when the context is one, so loads for
 * these rows stop with that screen. The adapter keeps the list it was given and asks it for its
 * size each time, so the row count follows that list.
 */
class HomeworkDetailsAdapter(
    private val homework: List<HomeworkData>,
    private val listener: RecyclerViewClickListenerHomework,
    val context: Context
) :
    RecyclerView.Adapter<HomeworkDetailsAdapter.HomewrokDetailsViewHolder>() {


    /**
     * Keeps the generated binding for one inflated row, so onBindViewHolder reaches the llHdetails
     * strip and the ten image slots as fields with no view lookups. As an inner class it holds a
     * reference to the adapter, but its own body uses none of the adapter's members.
     */
    inner class HomewrokDetailsViewHolder(
        val recyclerviewDetailshomeworkBinding: RecyclerviewDetailshomeworkBinding
    ) :
        RecyclerView.ViewHolder(recyclerviewDetailshomeworkBinding.root)

    /**
     * RecyclerView asks for this count before binding. Positions passed to onBindViewHolder and
     * captured by the click listeners run from 0 to size - 1, so an empty list shows no rows and
     * no bind takes place.
     */
    override fun getItemCount() = homework.size

    /**
     * Called only when RecyclerView has no spare holder to reuse; viewType is ignored because
     * every row uses the same layout. A holder made here is later bound to many different records,
     * which is why no per-record state is set at creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomewrokDetailsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; passing the
        // parent still lets the inflater build layout params that fit it. The inflater comes from
        // the parent's context, so the row takes the parent's theme.
        val recyclerviewDetailshomeworkBinding: RecyclerviewDetailshomeworkBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_detailshomework,
                parent,
                false
            )
        // The holder keeps the binding, so later binds never inflate the layout or look views up
        // again.
        return HomewrokDetailsViewHolder(recyclerviewDetailshomeworkBinding)
    }

    /**
     * Runs each time a row comes into view, often on a holder that last showed another record, so
     * the order of steps matters. The record goes to the binding first, then visibility is reset
     * and stale Glide loads are cleared. The branch for the piece count sets slot visibility and
     * images, and last the ten click listeners are rebound to this record, replacing those from
     * the earlier bind.
     */
    override fun onBindViewHolder(holder: HomewrokDetailsViewHolder, position: Int) {
        // data and homework[position] are the same record; the branch code reads its
        // FILEATTACHMENTS through data.
        val data = homework[position]
        // Sets the layout's binding variable so its expressions read this record. Data binding
        // applies such a change on the next frame unless executePendingBindings is called, and it
        // is not called here.
        holder.recyclerviewDetailshomeworkBinding.homeworkdetails = homework[position]

        // FILEATTACHMENTS holds the attached file names separated by commas
        val detailsCount = data.FILEATTACHMENTS.split( "," ).size
        // Holds the same pieces that were counted above. Piece i names the file for slot i + 1,
        // and each branch reads only indices below its own count, so every index it uses is in
        // range.
        val split =
            data.FILEATTACHMENTS.split( "," )
        // A recycled holder may have hidden the strip and slots 1 and 2 for a row with fewer files;
        // the branches below hide what this row does not use.
        holder.recyclerviewDetailshomeworkBinding.llHdetails.visibility = View.VISIBLE
        holder.recyclerviewDetailshomeworkBinding.imageHomework1.visibility = View.VISIBLE
        holder.recyclerviewDetailshomeworkBinding.imageHomework2.visibility = View.VISIBLE
        // An image still loading for the holder's earlier row must not land on this row's slots.
        with(holder.recyclerviewDetailshomeworkBinding) {
            // Glide.clear cancels any request still running for each view, so a download started
            // for the earlier row cannot finish into a slot after the icons below are set. All ten
            // slots are cleared, even the ones this row is about to hide, because a later bind may
            // show them again.
            listOf(imageHomework1, imageHomework2, imageHomework3, imageHomework4, imageHomework5, imageHomework6,
                imageHomework7, imageHomework8, imageHomework9, imageHomework10).forEach { Glide.clear(it) }
        }
        // A string without a comma takes the single-attachment branch at the bottom. With a comma,
        // the count of pieces picks the layout: "a.pdf,b.jpg" gives 2, and "a,b,c" gives 3. A
        // count above 10 matches none of the branches below, so slots 3 to 10 are not changed for
        // that row.
        if (data.FILEATTACHMENTS.contains( "," )
        ) {
            // Writes the count and first piece to standard output, which on Android goes to the
            // log; the row is not affected. For "a.pdf,b.jpg" it prints "split size 2a.pdf", since
            // the two values are joined without a space.
            println( "split size " + detailsCount + data.FILEATTACHMENTS.split( "," )[0] )

            // Two pieces: slots 1 and 2 are already visible from the reset above, so only slots 3
            // to 10 need hiding.
            if (detailsCount == 2) {
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                // An empty first piece, as in ",b.jpg", skips slot 1 entirely. The slot stays
                // visible but gets no image during this bind, and the Glide.clear above has
                // already cancelled any load from its earlier row.
                if (split[0] != "") {
                    // The cases run in order and use contains, so the first match wins:
                    // "scan.pdf.jpg" gets the PDF icon. Matching is case sensitive, so "PHOTO.JPG"
                    // matches none of the three cases, and slot 1 gets no image.
                    when {
                        // A PDF only gets a static icon; nothing is downloaded for it.
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        // A video name also gets only an icon, with no request to the server.
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        // Slot 1 counts a name as an image only when it contains ".jpg", ".png" or
                        // ".jfif"; these are the only names that start a download for the first
                        // slot.
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            // The icon is set before the request. When the request starts, Glide
                            // puts its placeholder in the view, and the fetched image replaces the
                            // placeholder once it arrives.
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            // The URL is the homework_url resource text joined directly with the
                            // piece, with nothing added between them, so the resource must end
                            // with whatever the file name should follow. thumbnail(0.5f) shows a
                            // half-size version while the full image loads, and
                            // DiskCacheStrategy.ALL keeps both the source and the resized result
                            // on disk, so rebinding the row can be served without a new download.
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[0] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework1 )

                        }

                    }
                }
                // Slot 2 has no list of image extensions. Any non-empty name that contains neither
                // ".pdf" nor ".mp4" falls to else, gets the jpg icon and is requested from the
                // server, so "notes.docx" starts a Glide load of the base URL plus "notes.docx".
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            // Setting the icon first gives the slot a picture at once; Glide's
                            // placeholder takes over when the request below begins.
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                            // context.getString reads the same resource as the
                            // context.resources.getString calls used for the other slots, so the
                            // URL is built the same way.
                            Glide.with( context )
                                .load( context.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[1] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework2 )
                        }
                    }
                }

            } else if (detailsCount == 3) {
                // Three pieces: slot 3 is shown again in case a recycled holder hid it, and slots
                // 4 to 10 are hidden. For "a.pdf,b.mp4,c.png", slot 1 gets the PDF icon, slot 2
                // the video icon, and slot 3 the jpg icon followed by a Glide request for c.png.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                // Slot 1 has no else case in this branch or in the ones after it. A non-empty name
                // without ".pdf", ".mp4", ".jpg", ".png" or ".jfif" leaves the slot visible with
                // no image set during this bind.
                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            // Same request as in the two-piece branch; the piece is split again
                            // from FILEATTACHMENTS, which gives the same value as split[0].
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[0] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework1 )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                // An empty middle piece, as in "a.jpg,,c.pdf", skips slot 2, which stays visible
                // because the reset at the top showed it.
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[1] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework2 )
                        }
                    }

                }
                // Index 2 maps to imageHomework3. The same mapping holds for every later block,
                // with piece i filling slot i + 1.
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            // Slots 2 and up treat any non-PDF, non-MP4 name as an image, so in
                            // rows of up to five pieces such a name always leads to a download
                            // attempt.
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                            // Each slot starts its own request. A three-image row sends three
                            // requests, and each request lands only in the ImageView passed to
                            // into().
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[2] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework3 )
                        }
                    }
                }

            } else if (detailsCount == 4) {
                // Four pieces: slots 3 and 4 are shown, and slots 5 to 10 are hidden. Each piece
                // then fills its own slot under the same icon rules, and non-PDF, non-MP4 pieces
                // in slots 2 to 4 are fetched through Glide.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[0] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework1 )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[1] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework2 )
                        }
                    }

                }
                // For "w.pdf,x.mp4,y.jpg,z.png", this block gives slot 3 the jpg icon and a
                // request for y.jpg. The next block does the same for z.png in slot 4, after slot
                // 1 has the PDF icon and slot 2 the video icon.
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[2] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework3 )
                        }
                    }
                }
                // Index 3 is read only in branches whose count is at least 4, so this is the first
                // branch with a block for it.
                if (split[3] != "") {
                    when {
                        split[3].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[3].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[3] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework4 )
                        }
                    }
                }
                // Prints the count alone, e.g. "split size 4", after all four slots have been
                // handled.
                println( "split size " + detailsCount )


            } else if (detailsCount == 5) {
                // For a count of 5, slots 3 to 5 are made visible and filled from indices 2 to 4.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                // With "1.jpg,2.jpg,3.jpg,4.jpg,5.jpg", all five slots are shown and each starts
                // its own request, so five downloads run for one row. Five is the largest count
                // that makes any Glide request.
                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[0] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework1 )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }

                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[1] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework2 )
                        }
                    }

                }
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[2] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework3 )
                        }
                    }
                }
                // Piece 3 fills slot 4 by the same rules as the slots before it: PDF icon, video
                // icon, or jpg icon plus a download.
                if (split[3] != "") {
                    when {
                        split[3].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[3].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[3] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework4 )
                        }
                    }
                }
                // The count-5 branch reads no index above 4, so split[4] is the last piece and is
                // always present here.
                if (split[4] != "") {
                    when {
                        split[4].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[4].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.jpgnew
                            )
                            Glide.with( context )
                                .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[4] )
                                .thumbnail( 0.5f )
                                .crossFade()
                                .placeholder( R.drawable.img_not_avaialble )
                                .diskCacheStrategy( DiskCacheStrategy.ALL )
                                .dontAnimate()
                                .into( holder.recyclerviewDetailshomeworkBinding.imageHomework5 )
                        }
                    }
                }
                // Same log line as in the four-piece branch, written once the five slots are done.
                println( "split size " + detailsCount )

            } else if (detailsCount == 6) {
                // The branches for counts 6 and above show the slots their files fill and hide the
                // rest up to slot 10.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                // From this branch on, no Glide request is made: each slot shows only the icon for
                // its extension. The Glide.clear calls at the top still matter here, since they
                // stop a download started for an earlier row from finishing into these slots.
                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        // An image name in slot 1 gets only the jpg icon here, not the picture
                        // itself.
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                // Unlike slot 1, slot 2 has an else case, so any non-empty name that is neither a
                // PDF nor an MP4, such as "notes.docx", shows the jpg icon.
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }

                }
                // Pieces 2 to 5 follow the slot 2 rule: a PDF icon, a video icon, or the jpg icon
                // for anything else, with no download.
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[3] != "") {
                    when {
                        split[3].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[3].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[4] != "") {
                    when {
                        split[4].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[4].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                // split[5] is the sixth and last piece for a count of 6, and it fills slot 6, the
                // highest slot this branch shows.
                if (split[5] != "") {
                    when {
                        split[5].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[5].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }


            } else if (detailsCount == 7) {
                // Seven pieces: slots 3 to 7 are shown, and slots 8 to 10 are hidden. For
                // "a,b,c,d,e,f,g.pdf", slots 2 to 6 get the jpg icon and slot 7 the PDF icon. Slot
                // 1, whose name matches no listed extension, gets no image.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }

                }
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[3] != "") {
                    when {
                        split[3].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[3].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[4] != "") {
                    when {
                        split[4].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[4].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[5] != "") {
                    when {
                        split[5].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[5].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                // Piece 6 fills slot 7, the last one shown for a count of 7.
                if (split[6] != "") {
                    when {
                        split[6].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[6].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }

            } else if (detailsCount == 8 || detailsCount == 9 || detailsCount == 10) {
                // Counts 8, 9 and 10 share one branch. Slots 3 to 8 are always shown here, and the
                // two conditions below decide slots 9 and 10 from the count.
                holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.VISIBLE
                holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.VISIBLE
                // True for 9 and 10 pieces. With 9 pieces, slot 9 is shown and slot 10 is hidden.
                holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = if (detailsCount > 8) View.VISIBLE else View.GONE
                // Only a count of 10 shows the last slot.
                holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = if (detailsCount > 9) View.VISIBLE else View.GONE

                if (split[0] != "") {
                    when {
                        split[0].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[0].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                            ".jfif"
                        ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                                R.drawable.jpgnew
                            )
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }

                    }
                }
                if (split[1] != "") {
                    when {
                        split[1].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[1].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework2.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }

                }
                if (split[2] != "") {
                    when {
                        split[2].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[2].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework3.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[3] != "") {
                    when {
                        split[3].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[3].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework4.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                if (split[4] != "") {
                    when {
                        split[4].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[4].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework5.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                // split[5] is the last index read without a guard; every count in this branch has
                // at least eight pieces, so it is in range.
                if (split[5] != "") {
                    when {
                        split[5].contains( ".pdf" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.pdfnew
                            )
                        }
                        split[5].contains( ".mp4" ) -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.videoicon
                            )
                        }
                        else -> {
                            holder.recyclerviewDetailshomeworkBinding.imageHomework6.setImageResource(
                                R.drawable.jpgnew
                            )
                        }
                    }
                }
                // This branch serves counts 8, 9 and 10, so pieces past index 5 are read only when
                // they exist. For example, a count of 8 reads indices 6 and 7 and leaves slots 9
                // and 10 hidden.
                if (detailsCount > 6) {
                    if (split[6] != "") {
                        when {
                            split[6].contains( ".pdf" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                    R.drawable.pdfnew
                                )
                            }
                            split[6].contains( ".mp4" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                    R.drawable.videoicon
                                )
                            }
                            else -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework7.setImageResource(
                                    R.drawable.jpgnew
                                )
                            }
                        }
                    }
                }
                // With 8 pieces, index 7 is the last one; it fills slot 8.
                if (detailsCount > 7) {
                    if (split[7] != "") {
                        when {
                            split[7].contains( ".pdf" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework8.setImageResource(
                                    R.drawable.pdfnew
                                )
                            }
                            split[7].contains( ".mp4" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework8.setImageResource(
                                    R.drawable.videoicon
                                )
                            }
                            else -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework8.setImageResource(
                                    R.drawable.jpgnew
                                )
                            }
                        }
                    }
                }
                // Runs only for 9 or 10 pieces. With 8, this guard keeps the code from reading
                // index 8, which would be out of range, and slot 9 stays hidden.
                if (detailsCount > 8) {
                    if (split[8] != "") {
                        when {
                            split[8].contains( ".pdf" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework9.setImageResource(
                                    R.drawable.pdfnew
                                )
                            }
                            split[8].contains( ".mp4" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework9.setImageResource(
                                    R.drawable.videoicon
                                )
                            }
                            else -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework9.setImageResource(
                                    R.drawable.jpgnew
                                )
                            }
                        }
                    }
                }
                // Runs only for exactly 10 pieces, the largest count any branch handles; split[9]
                // fills slot 10.
                if (detailsCount > 9) {
                    if (split[9] != "") {
                        when {
                            split[9].contains( ".pdf" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework10.setImageResource(
                                    R.drawable.pdfnew
                                )
                            }
                            split[9].contains( ".mp4" ) -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework10.setImageResource(
                                    R.drawable.videoicon
                                )
                            }
                            else -> {
                                holder.recyclerviewDetailshomeworkBinding.imageHomework10.setImageResource(
                                    R.drawable.jpgnew
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // At most one file: slots 2 to 10 are hidden.
            holder.recyclerviewDetailshomeworkBinding.imageHomework2.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework3.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework4.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework5.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework6.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework7.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework8.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework9.visibility = View.GONE
            holder.recyclerviewDetailshomeworkBinding.imageHomework10.visibility = View.GONE

            // An empty attachment string splits into one empty piece, so a record with no files
            // hides slot 1 and the whole llHdetails strip. The reset at the top shows them again
            // for the next record that has files.
            if (split[0] == "") {
                holder.recyclerviewDetailshomeworkBinding.imageHomework1.visibility = View.GONE
                holder.recyclerviewDetailshomeworkBinding.llHdetails.visibility = View.GONE

            } else {
                // A single name is matched in order: "sheet.pdf" shows the PDF icon, "clip.mp4"
                // the video icon, and "photo.png" the jpg icon and then the fetched image. Any
                // other name, such as "notes.docx", hides slot 1 but leaves the strip shown.
                when {
                    split[0].contains( ".pdf" ) -> {
                        holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                            R.drawable.pdfnew
                        )
                    }
                    split[0].contains( ".mp4" ) -> {
                        holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                            R.drawable.videoicon
                        )
                    }
                    // For one attachment, only these three extensions start a download. Unlike the
                    // multi-file branches, a name that fails every case here hides slot 1.
                    split[0].contains( ".jpg" ) || split[0].contains( ".png" ) || split[0].contains(
                        ".jfif"
                    ) -> {
                        holder.recyclerviewDetailshomeworkBinding.imageHomework1.setImageResource(
                            R.drawable.jpgnew
                        )
                        // Same request chain as in the two-piece branch, so the fetched image is
                        // cached on disk and a later bind of this record can use it without
                        // downloading again.
                        Glide.with( context )
                            .load( context.resources.getString( R.string.homework_url ) + data.FILEATTACHMENTS.split( "," )[0] )
                            .thumbnail( 0.5f )
                            .crossFade()
                            .placeholder( R.drawable.img_not_avaialble )
                            .diskCacheStrategy( DiskCacheStrategy.ALL )
                            .dontAnimate()
                            .into( holder.recyclerviewDetailshomeworkBinding.imageHomework1 )
                    }
                    else -> holder.recyclerviewDetailshomeworkBinding.imageHomework1.visibility =
                        View.GONE
                }
            }
        }

        // Every bind replaces the listener, so a reused holder reports the record it now shows,
        // not the one it showed before. The lambda keeps the position this bind received and looks
        // homework[position] up when the tap happens, so it reads the list as it stands at that
        // moment.
        holder.recyclerviewDetailshomeworkBinding.imageHomework1.setOnClickListener( object :
            View.OnClickListener {
            // v is not read; the listener passes the binding's own field, which is the same view
            // it was set on.
            override fun onClick(v: View?) {
                // The call carries no attachment index, only the tapped ImageView and the record,
                // so the ten listeners differ only in the view they pass.
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework1,
                    homework[position]
                )
            }
        } )
        // Slots hidden with GONE receive no touch events, so a listener on an unused slot does
        // nothing until a later bind shows that slot.
        holder.recyclerviewDetailshomeworkBinding.imageHomework2.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework2,
                    homework[position]
                )
            }
        } )
        // Slot 3 is shown only for rows of at least three pieces.
        holder.recyclerviewDetailshomeworkBinding.imageHomework3.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework3,
                    homework[position]
                )
            }
        } )
        // All ten listeners send the same record; only the view argument tells slot 4 apart from
        // the others.
        holder.recyclerviewDetailshomeworkBinding.imageHomework4.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework4,
                    homework[position]
                )
            }
        } )
        // Slot 5 becomes tappable only in rows of five or more pieces.
        holder.recyclerviewDetailshomeworkBinding.imageHomework5.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework5,
                    homework[position]
                )
            }
        } )
        // Slot 6 is tappable only in rows of six or more pieces, where it shows an icon but no
        // fetched image.
        holder.recyclerviewDetailshomeworkBinding.imageHomework6.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework6,
                    homework[position]
                )
            }
        } )
        // Slot 7 is tappable only in rows of seven or more pieces.
        holder.recyclerviewDetailshomeworkBinding.imageHomework7.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework7,
                    homework[position]
                )
            }
        } )
        // Slot 8 appears only in the shared branch for eight to ten pieces, so taps on it come
        // only from those rows.
        holder.recyclerviewDetailshomeworkBinding.imageHomework8.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework8,
                    homework[position]
                )
            }
        } )
        // Slot 9 is shown only for 9 or 10 pieces, so a tap reaches this listener only in those
        // rows.
        holder.recyclerviewDetailshomeworkBinding.imageHomework9.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework9,
                    homework[position]
                )
            }
        } )
        // Slot 10 is shown only when a record has exactly ten pieces.
        holder.recyclerviewDetailshomeworkBinding.imageHomework10.setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onRecyclerViewItemClick(
                    holder.recyclerviewDetailshomeworkBinding.imageHomework10,
                    homework[position]
                )
            }
        } )


    }
}
