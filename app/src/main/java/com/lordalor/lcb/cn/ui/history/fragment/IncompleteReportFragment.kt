/*
 * Shows the stored user's unfinished reports as a paged list. Pull-to-refresh reloads from page 1,
 * and the list's trailing footer asks for later pages. getList sends the current page to ReportVM,
 * and results come back through the unfinishedReportList observer. That observer replaces or
 * extends the list, posts the total over EventBus, and sets whether more pages remain. Both sides
 * read the shared page field, so it must be set before each getList call. Tapping a ready item
 * opens its report in WebActivity.
 */
package com.lordalor.lcb.cn.ui.history.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentCompleteReportBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.history.ShowReportNumberEvent
import com.lordalor.lcb.cn.ui.history.adapter.ReportAdapter
import com.lordalor.lcb.cn.ui.history.mv.body.ReportBody
import com.lordalor.lcb.cn.ui.history.mv.model.ReportModel
import com.lordalor.lcb.cn.ui.history.mv.viewModel.ReportVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.CustomLoadMoreAdapter
import com.lordalor.lcb.cn.utils.Toast
import org.greenrobot.eventbus.EventBus

class IncompleteReportFragment : BaseFragment<FragmentCompleteReportBinding>() {

    private val reportViewModel = ReportVM()

    private var position: Int = -1

    // 默认显示第一页
    private var page = 1

    // 用户 id
    private var userId = ""

    private var adapter = ReportAdapter()

    lateinit var helper: QuickAdapterHelper

    /**
     * Reuses the completed-report layout; initView hides its search bar and turns its notice line
     * into a centred waiting message.
     */
    override fun initBinding(): FragmentCompleteReportBinding {
        return FragmentCompleteReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter.setType(false)
        setLoadingDia(requireContext())
        binding.llSearch.visibility = View.GONE
        binding.tvNotice.text = "报告正在努力生成中……请耐心等待"
        binding.tvNotice.gravity = Gravity.CENTER
        val loadMoreAdapter = CustomLoadMoreAdapter()
        // onLoad increments page before fetching, so the observer sees page > 1 and appends.
        // onFailRetry resets to page 1, so the observer replaces the whole list instead.
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                page = 1
                getList()
            }

            override fun onLoad() {
                page++
                getList()
            }

            override fun isAllowLoading(): Boolean {
                return true
            }
        })
        // The RecyclerView must be given helper.adapter rather than adapter, otherwise the
        // trailing load footer and its callbacks are never attached.
        helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvReport.layoutManager = LinearLayoutManager(context)
        binding.rvReport.adapter = helper.adapter
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_adapter_null, null)
        adapter.emptyView = emptyView
        adapter.isEmptyViewEnable = true
        page = 1

    }

    override fun initData() {
        binding.tvNotice.visibility = View.GONE
        // Read once per initData; it is an empty string when nothing is stored, and it is only
        // used in the report URL.
        userId = SPUtils.getInstance().getString("userId", "")
    }

    // 绑定事件
    override fun initEvent() {
        binding.smartRefresh.setOnRefreshListener {
            showLoading()
            page = 1
            getList()
        }
        // Each response is handled against the page value current when it arrives, not the page it
        // was requested with.
        reportViewModel.unfinishedReportList.observe(this) {
            binding.smartRefresh.isRefreshing = false
            // Only page 1 dismisses the dialog, because only refresh calls showLoading; footer
            // loads show no dialog.
            if (page == 1) {
                dismissLoading()
            }
            if (it.code == 200) {
                if (it.data.total == 0) {
                    binding.tvNotice.visibility = View.GONE
                } else {
                    binding.tvNotice.visibility = View.VISIBLE
                }
                // Index 0 tells MyHistoryFragment to update the unfinished tab's title with this
                // total.
                EventBus.getDefault().post(ShowReportNumberEvent(0, it.data.total))
                if (page == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                // For example, with total 25 and 20 rows loaded, NotLoading(false) lets the footer
                // request another page. Once 25 rows are loaded, NotLoading(true) marks the end.
                if (it.data.total > adapter.items.size) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            } else {
                Toast.showToast(it.msg)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // An item counts as not ready while its progress is "p_0" or it has no reportId;
            // either case only shows a toast.
            if (item.spGenProgress == "p_0" || item.reportId.isNullOrEmpty()) {
                Toast.showToast("报告正在努力生成中...请耐心等待")
            } else {
                ActivityUtils.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra(
                        "report",
                        "${URL.reportUrl}reportId=${item.reportId}&userId=$userId"
                    )
                    putExtra("isReport", true)
                    putExtra("id", item.reportId)
                })
            }
        }
    }

    fun getList() {
        val reportBody = ReportBody()
        reportBody.pageNumber = page
        // The callback dismisses the dialog for page 1 as well, so it closes even if the observer
        // does not run.
        reportViewModel.UnfinishedReportList(reportBody) {
            if (page == 1) {
                dismissLoading()
            }
        }
    }
}
