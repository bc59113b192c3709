/*
 * Supplies pages to a Banner carousel from a list of Advertisement items: onCreateHolder builds a
 * full-size ImageView for each page, and onBindView loads that page's image URL into it.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.utils.GlideUtil

class HomeBannerAdapter(datas: List<Advertisement>) :
    BannerAdapter<Advertisement, HomeBannerAdapter.ImageHolder>(datas) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes the ImageView itself as the holder's view.
         */
        var imageView: ImageView = view as ImageView

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // Each holder gets its own ImageView created in code, with no layout file inflated.
        val imageView = ImageView(parent.context)
        // FIT_XY stretches the image to the page without keeping its aspect ratio.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Advertisement, position: Int, size: Int) {
        GlideUtil.loadImg("https://img.imagestore.example/" + data.image, holder.imageView)
        // Logs the same URL that was just requested, at error level.
        Log.e("loadImg", "https://img.imagestore.example/" + data.image)
    }
}
