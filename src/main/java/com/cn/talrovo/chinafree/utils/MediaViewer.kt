package com.cn.talrovo.chinafree.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.galsafen.im_middleware.conn.IMSConfig

object MediaUtils {

    /**
     * Full-screen, swipeable viewer of images given as file ids or addresses (an id is turned into
     * an address with getImageDownloadUrl against baseUrl, by default the download server), opened
     * at position. onSelect gets the index and address of each page shown. The original-image and
     * save buttons (isHaveOrigin, isShowSave) are not offered here. srcView is the thumbnail the
     * viewer opens from.
     */
    fun showMultiImage(
        context: Context,
        urls: List<String>,
        srcView: ImageView?,
        onSelect: (Int, String) -> Unit,
        position: Int = 0,
        baseUrl: String? = null,
        isHaveOrigin: Boolean = false,
        isShowSave: Boolean = false
    ) {
        if (urls.isEmpty()) return
        val base = baseUrl ?: IMSConfig.resourceDownloadUrl
        val addresses = urls.map { getImageDownloadUrl(it, base) }
        showImages(context, addresses, position) { index, source -> onSelect(index, source.toString()) }
    }

    /** The viewer itself: each source is anything Glide loads (File, address); a tap closes it. */
    internal fun showImages(context: Context, sources: List<Any>, position: Int, onSelect: ((Int, Any) -> Unit)?) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(sources[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = sources.size
        }
        if (onSelect != null) {
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = onSelect(position, sources[position])
            })
        }
        pager.setCurrentItem(position.coerceIn(0, sources.size - 1), false)
        dialog.setContentView(pager)
        dialog.show()
    }
}
