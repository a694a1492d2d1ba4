/*
 * Binds NoticeArchive items into RecyclerView rows, each row holding a nested horizontal
 * RecyclerView for that notice's attachments. During binding, the comma-separated FILEATTACHMENTS
 * string is turned into a list of strings and handed to a fresh AdapterNoticeView, so the outer
 * adapter only prepares data and the inner one draws each attachment. The row's hsView is hidden
 * on every bind. The private helpers put a placeholder drawable on one of the binding's image
 * views and configure a Glide request for a given path.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchive
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListener
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewArchivenoticeBinding
import com.draleto.smartschoolinformationsystem.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * notice is indexed by adapter position, so it must not change size without the adapter being
 * notified, or a bind can read past its end.
 */
class NoticeArchiveAdapter (
    private val notice: ArrayList<NoticeArchive>,
    private val listener: RecyclerViewClickListener,
    val context: Context
) : RecyclerView.Adapter<NoticeArchiveAdapter.NoticeViewHolder>()
{
    override fun getItemCount(): Int
    {
        return notice.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecyclerviewArchivenoticeBinding>(
            layoutInflater, R.layout.recyclerview_archivenotice,
            parent, false
        )
        return NoticeViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int)
    {

        notice[position].let {
            println("datasize after remove " + "${notice.size}")
            run {
                holder.recyclerviewNoticeBinding.notice = notice[position]
                holder.recyclerviewNoticeBinding.hsView.visibility=View.GONE

                // A new horizontal layout manager is attached on each bind, replacing whatever a
                // recycled holder kept from a previous item.
                holder.recyclerviewNoticeBinding.recyclerviewNoticearadapter.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                holder.recyclerviewNoticeBinding.recyclerviewNoticearadapter.setHasFixedSize(false)

                // Attachment strings fall into three cases. A comma-separated value, e.g.
                // "a.jpg,b.pdf", becomes ["a.jpg", "b.pdf"]. A single non-empty value becomes a
                // one-element list. An empty string still yields a list holding one empty string.
                if (notice[position].FILEATTACHMENTS.contains(",")){
                       try {

                               // Any exception from the split, the cast or the adapter setup is
                               // caught below and ignored, so in that case this branch sets no new
                               // inner adapter.
                               val listmain=notice[position].FILEATTACHMENTS.split(",") as ArrayList

                               // A new AdapterNoticeView is built on each bind rather than reused,
                               // so the inner list reflects only this position's attachments.
                               val adapter=AdapterNoticeView(listmain,context)
                               holder.recyclerviewNoticeBinding.recyclerviewNoticearadapter.adapter=adapter
                               adapter.notifyDataSetChanged()

                        }
                     catch (e: Exception) {
                         }
                      }

                else if(notice[position].FILEATTACHMENTS!="")
                {
                    val list = ArrayList<String>()
                    list.add(notice[position].FILEATTACHMENTS)
                    val adapter=AdapterNoticeView(list,context)
                    holder.recyclerviewNoticeBinding.recyclerviewNoticearadapter.adapter=adapter
                    adapter.notifyDataSetChanged()
                }

                else if(notice[position].FILEATTACHMENTS=="")
                {
                    // The single empty entry keeps the attachment strip at one item, even for
                    // notices with no files.
                    val list = ArrayList<String>()
                    list.add("")
                    val adapter=AdapterNoticeView(list,context)
                    holder.recyclerviewNoticeBinding.recyclerviewNoticearadapter.adapter=adapter
                    adapter.notifyDataSetChanged()
                }


                else
                {

                    context.toast("not cacheble   ")


                }

        }


        }

    }

/**
 * Configures a Glide request for the path in list with a half-size thumbnail, the not-available
 * placeholder and full disk caching.
 */
private fun showNotice(i: Int, list: String, viewholder: NoticeViewHolder)
{
            Glide.with(context)
                .load(list)
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.drawable.img_not_avaialble)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
    }

    /**
     * Puts the jpgnew drawable on noticeImage2 first, then configures the same Glide request as
     * showNotice for the given path.
     */
    private fun showNotice2(list: String, viewholder: NoticeViewHolder)
    {
            viewholder.recyclerviewNoticeBinding.noticeImage2.setImageResource(R.drawable.jpgnew)
            Glide.with(context)
                .load(list)
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.drawable.img_not_avaialble)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()

        }
    /**
     * Follows the pattern of showNotice2, but for noticeImage3.
     */
    private fun showNotice3(list: String, viewholder: NoticeViewHolder)
    {
        viewholder.recyclerviewNoticeBinding.noticeImage3.setImageResource(R.drawable.jpgnew)


        Glide.with(context)
            .load(list)
            .thumbnail(0.5f)
            .crossFade()
            .placeholder(R.drawable.img_not_avaialble)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
    }
    /**
     * Follows the same pattern for noticeImage4.
     */
    private fun showNotice4(list: String, viewholder: NoticeViewHolder) {
        viewholder.recyclerviewNoticeBinding.noticeImage4.setImageResource(R.drawable.jpgnew)

        Glide.with(context)
                .load(list)
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.drawable.img_not_avaialble)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()

    }
    /**
     * Follows the same pattern for noticeImage5.
     */
    private fun showImage5(list: String, viewholder: NoticeViewHolder) {
        viewholder.recyclerviewNoticeBinding.noticeImage5.setImageResource(R.drawable.jpgnew)

        Glide.with(context)
                .load(list)
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.drawable.img_not_avaialble)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()

    }
    /**
     * Follows the same pattern for noticeImage6.
     */
    private fun showImage6(list: String, viewholder: NoticeViewHolder) {
        viewholder.recyclerviewNoticeBinding.noticeImage6.setImageResource(R.drawable.jpgnew)

        Glide.with(context)
                .load(list)
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.drawable.img_not_avaialble)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
    }

    private fun showNotice6() {

    }


    /**
     * Keeps the row's binding so onBindViewHolder can reach the nested RecyclerView and the image
     * views directly.
     */
    inner class NoticeViewHolder(val recyclerviewNoticeBinding: RecyclerviewArchivenoticeBinding) : RecyclerView.ViewHolder(recyclerviewNoticeBinding.root)
}
