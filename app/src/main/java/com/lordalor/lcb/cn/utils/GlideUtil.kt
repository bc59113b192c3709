/*
 * Loads an image URL into a view, with pic_empty both while it loads and when it fails.
 */
package com.lordalor.lcb.cn.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lordalor.lcb.cn.R

object GlideUtil {
    fun loadImg(url: String?, imageView: ImageView) {
        Glide.with(imageView.context).load(url).placeholder(R.mipmap.pic_empty).error(R.mipmap.pic_empty).into(imageView)
    }
}
