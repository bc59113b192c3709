/*
 * Lists report-interpretation articles page by page through ArticleVM, ten at a time with type 2.
 * getData copies pageNumber into the shared request body and asks the view model. Successful pages
 * arrive through the listArticleModel observer, while failures come back through the callback that
 * marks the footer as errored. Pull-to-refresh and a refresh click reset to page 1, and the
 * trailing footer advances the page when scrolled to the end.
 */
package com.lordalor.lcb.cn.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityBReportUnscrambleBinding
import com.lordalor.lcb.cn.ui.home.adapter.ReportUnscrambleAdapter
import com.lordalor.lcb.cn.ui.home.mv.body.ListSysNoticeBody
import com.lordalor.lcb.cn.ui.home.mv.viewModel.ArticleVM
import com.lordalor.lcb.cn.utils.Click

/**
 * 报告解读页面
 */
class ReportUnscrambleActivity : BaseActivity<ActivityBReportUnscrambleBinding>() {
    private lateinit var helper: QuickAdapterHelper
    val adapter = ReportUnscrambleAdapter()
    private val viewModel: ArticleVM = ArticleVM()
    private val body: ListSysNoticeBody = ListSysNoticeBody()
    private var pageNumber: Int = 1


    override fun initBinding(): ActivityBReportUnscrambleBinding {
        return ActivityBReportUnscrambleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
        adapter.isEmptyViewEnable = true

        // 上拉加载更多
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page advances before the request, so onFailRetry retries a failed load
                    // on the same page.
                    pageNumber++
                    getData()
                }

                override fun onFailRetry() {
                    getData()
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks footer loading during a pull refresh so pages do not interleave.
                    return !binding.refresh.isRefreshing
                }
            })
            .build()
        // With preload 0, the next page loads only when the footer itself is reached.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = helper.adapter


        getData()
    }

    fun getData() {
        setLoadingDia(this)
        body.pageNumber = pageNumber
        body.pageSize = 10
        body.type = 2
        viewModel.getListBrsBizArticle(body) {
            binding.refresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it) // the footer offers onFailRetry
        }

    }

    override fun initData() {
        viewModel.listArticleModel.observe(this) {
            binding.refresh.isRefreshing = false
            // Checks the page held in the request body, which is the one just fetched.
            if (body.pageNumber == 1) {
                // The first article starts expanded on a fresh list.
                it.data.records.firstOrNull()?.unfold = true
                adapter.submitList(it.data.records)

            } else {
                adapter.addAll(it.data.records)
            }

            // For example, with total 23, page 2 leaves 20 items, so more may load; page 3 leaves
            // 23, and the footer reports the end.
            if (adapter.items.size >= it.data.total) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }

        }
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe { finish() }
        // A click reloads from page 1, as a pull does.
        Click.viewClick(binding.refresh).subscribe { pageNumber = 1; getData() }
        adapter.addOnItemChildClickListener(R.id.iv_arrow) { _, _, position ->
            adapter.items[position].unfold = !adapter.items[position].unfold
            adapter.notifyItemChanged(position)
        }
        binding.refresh.setOnRefreshListener {
            pageNumber = 1
            getData()
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
