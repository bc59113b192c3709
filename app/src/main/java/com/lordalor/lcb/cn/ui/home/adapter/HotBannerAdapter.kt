/*
 * Shows lists of ArticleModel as banner pages. Each page is an item_home_entrance_vp layout that
 * holds a RecyclerView, and onBindView gives that RecyclerView a HotNewsListAdapter filled with
 * the page's articles. Tapping an article opens WebActivity with a report URL built from that
 * article's id.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.mv.model.ArticleModel
import com.lordalor.lcb.cn.ui.web.WebActivity

/**
 * context is kept to build layout managers and intents on each bind.
 */
class HotBannerAdapter(
    list: MutableList<List<ArticleModel>>, val context: Context
) : BannerAdapter<ArrayList<ArticleModel>, HotBannerAdapter.ImageHolder>(list as MutableList<ArrayList<ArticleModel>>) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_entrance_vp, parent, false)
        return ImageHolder(view)
    }

    override fun onBindView(
        holder: ImageHolder, data: ArrayList<ArticleModel>, position: Int, size: Int
    ) {
        // A new adapter and layout manager are created on every bind, replacing whatever a
        // recycled page had.
        val adapter = HotNewsListAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.recyclerView.adapter = adapter
        adapter.submitList(data)
        adapter.setOnItemClickListener { adapter, view, i ->
            LogUtils.e("---------------------${data[i].noticeTitle}")
            val model = data[i]

            // noticeId wins when present and id is used otherwise, so for noticeId "12" the extra
            // is URL.dynamic followed by "12".
            val id =
                if (model.noticeId.isNullOrEmpty()) model.id else model.noticeId

            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("report", URL.dynamic+id)
            ActivityUtils.startActivity(intent)
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

    }
}
