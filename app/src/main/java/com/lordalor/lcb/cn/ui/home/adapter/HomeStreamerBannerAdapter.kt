/*
 * Supplies pages to a Banner carousel from Advertisement items: each page is one full-size
 * ImageView built in code, and binding a page loads that item's image from the image host into it.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.utils.GlideUtil

class HomeStreamerBannerAdapter(datas: List<Advertisement>) :
    BannerAdapter<Advertisement, HomeStreamerBannerAdapter.ImageHolder>(datas) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder hands the ImageView in as the holder's view.
         */
        var imageView: ImageView = view as ImageView

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY fills the page on both axes and can distort the image.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Advertisement, position: Int, size: Int) {
        GlideUtil.loadImg("https://img.imagestore.example/" + data.image, holder.imageView)
        // Logs the requested URL through LogUtils at error level.
        LogUtils.e("loadImg", "https://img.imagestore.example/" + data.image)
    }
}
