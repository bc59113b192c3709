package com.lordalor.lcb.cn.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {
    fun loadImg(url: String?, imageView: ImageView) {
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
