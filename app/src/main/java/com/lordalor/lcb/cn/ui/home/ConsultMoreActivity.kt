/*
 * Shows a paged list of articles from ArticleVM in a RecyclerView, with pull-to-refresh and a
 * load-more footer. getData copies the wanted page into the shared request body before each call.
 * The LiveData observer replaces the list for page 1 and appends for later pages. It also tells
 * the footer whether more pages remain. Tapping a row opens WebActivity on a URL built from the
 * row's id.
 */
package com.lordalor.lcb.cn.ui.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityConsultMoreBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.adapter.ConsultMoreAdapter
import com.lordalor.lcb.cn.ui.home.mv.body.ListSysNoticeBody
import com.lordalor.lcb.cn.ui.home.mv.viewModel.ArticleVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click

class ConsultMoreActivity : BaseActivity<ActivityConsultMoreBinding>() {

    private val adapter = ConsultMoreAdapter()
    private lateinit var helper: QuickAdapterHelper

    /**
     * The page to request next. onLoad raises it and a refresh resets it to 1. Only getData copies
     * it into body.
     */
    private var pageNumber = 1

    private val viewModel = ArticleVM()
    /**
     * One body object is reused for every request, so the observer reads body.pageNumber to learn
     * which page the reply belongs to.
     */
    private val body = ListSysNoticeBody()

    override fun initBinding(): ActivityConsultMoreBinding {
        return ActivityConsultMoreBinding.inflate(layoutInflater)
    }

    override fun setEventBus(): Boolean {
        return false
    }

    override fun initView() {
        setLoadingDia(this@ConsultMoreActivity)
        binding.clTitle.tvTitle.text = "官方资讯"
        getData()
    }

    override fun initData() {
        adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
        adapter.isEmptyViewEnable = true

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageNumber++
                    getData()
                }

                override fun onFailRetry() {
                    getData()
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while the refresh spinner shows, so a next-page request
                    // cannot interleave with a reload of page 1.
                    return !binding.refresh.isRefreshing
                }
            })
            .build()
        // With no preload distance, the next page is requested only when the footer itself comes
        // into view.
        helper.trailingLoadStateAdapter!!.preloadSize = 0

        binding.recycler.layoutManager = LinearLayoutManager(this@ConsultMoreActivity)
        binding.recycler.adapter = helper.adapter

        viewModel.listArticleModel.observe(this@ConsultMoreActivity) {
            binding.refresh.isRefreshing = false
            // A reply for page 1 replaces the whole list, which clears rows left over from before
            // a refresh.
            if (body.pageNumber == 1) {
                adapter.submitList(it.data.records)
            } else {
                adapter.addAll(it.data.records)
            }

            // Example with a total of 25: after two pages there are 20 items, which is below 25,
            // so the footer keeps loading. Page three adds 5 more, making 25, so the footer
            // switches to the end state.
            if (adapter.items.size >= it.data.total) helper.trailingLoadState = (
                LoadState.NotLoading(
                    true
                )
            )
            else helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.refresh).subscribe {
            pageNumber = 1 // reload from the top, as a pull does
            getData()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.items[position]
            val intent = Intent(
                this@ConsultMoreActivity,
                WebActivity::class.java
            ).putExtra(
                "report",
                URL.dynamic + if (data.noticeId.isNullOrEmpty()) data.id else data.noticeId
            )
            ActivityUtils.startActivity(intent)
        }

        binding.refresh.setOnRefreshListener {
            pageNumber = 1
            getData()
        }
    }

    fun getData() {
        setLoadingDia(this@ConsultMoreActivity)
        body.pageNumber = pageNumber
        body.pageSize = 10
        body.type = 1

        // The lambda runs only on failure. Success is delivered through listArticleModel to the
        // observer in initData.
        viewModel.getListBrsBizArticle(body) {
            binding.refresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it) // the footer offers onFailRetry
        }
    }
}
