/*
 * Shows a paged, searchable list of completed reports where each row can be opened or deleted.
 * Every user action sets page and then calls getList, which sends the search text and page through
 * ReportVM. The myReportList observer reads the same page to decide whether to replace or append
 * rows, and sets the trailing load state. A confirmed delete goes from DelDialog to deleteReport,
 * and the isReportDelete observer then reloads page 1.
 */
package com.lordalor.lcb.cn.ui.history.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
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
import com.lordalor.lcb.cn.ui.history.dialog.DelDialog
import com.lordalor.lcb.cn.ui.history.mv.body.ReportBody
import com.lordalor.lcb.cn.ui.history.mv.body.ReportDeleteBody
import com.lordalor.lcb.cn.ui.history.mv.viewModel.ReportVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.CustomLoadMoreAdapter
import com.lordalor.lcb.cn.utils.Toast
import org.greenrobot.eventbus.EventBus

class CompleteReportFragment: BaseFragment<FragmentCompleteReportBinding>() {
    override fun initBinding(): FragmentCompleteReportBinding =FragmentCompleteReportBinding.inflate(layoutInflater)
    private val reportViewModel = ReportVM()
    private var position=-1
    /**
     * This is the page currently requested. getList sends it and the list observer reads it, so
     * callers must set it before calling getList.
     */
    private var  page=1
    private var  userId=""

    override fun initView() {
        setLoadingDia(requireContext())
        adapter.setType(true)
        // The user id is read once here and added to every detail link opened from the list.
        userId = SPUtils.getInstance().getString("userId", "")!!
        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object:TrailingLoadStateAdapter.OnTrailingListener{
            override fun onFailRetry() {
               // A failed trailing load starts again from the first page instead of retrying the
               // page that failed.
               page=1
                getList()
            }

            override fun onLoad() {
               // Reaching the end of the list moves on one page, and the observer then appends the
               // new rows.
               page+=1
                getList()
            }

            override fun isAllowLoading(): Boolean {
               return true
            }

        })
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvReport.layoutManager=LinearLayoutManager(context)
        binding.rvReport.adapter=helper.adapter
        // The adapter shows this view while the list has no items, for example after a search that
        // matches nothing.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_adapter_null, null)
        adapter.emptyView=emptyView
        adapter.isEmptyViewEnable = true
    }

    override fun initData() {
       reportViewModel.isReportDelete.observe(this){
           dismissLoading()
           // A successful delete reloads from page 1, so the removed row disappears and the total
           // is refreshed. Otherwise the server's message is shown.
           if(it.code==200){
               page=1
               getList()
           }else{
             Toast.showToast(it.msg)
           }
       }
    }
    lateinit var helper:QuickAdapterHelper
    val adapter = ReportAdapter()
    fun deleteReport(id:String){
        showLoading()
        val reportDeleteBody = ReportDeleteBody()
        reportDeleteBody.reportId=id
        // The lambda passed here closes the loader and moves focus back to the notice view.
        reportViewModel.reportDelete(reportDeleteBody){
            dismissLoading()
            LogUtils.e("reportDelete", it.message)
            showNotice()
        }

    }

    fun showNotice(){
        binding.tvNotice.requestFocus()
    }

    override fun initEvent() {
        // Keep the focus parked on the notice view, unless the search field takes it
        binding.tvNotice.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus && !binding.editSearch.hasFocus()){
                binding.tvNotice.requestFocus()
            }
        }
        binding.smartRefresh.setOnRefreshListener{
            showLoading()
            page=1
            binding.editSearch.setText("")
            getList()
        }


        reportViewModel.myReportList.observe(this){
            binding.smartRefresh.isRefreshing=false
            showNotice()
            // Only first-page requests show the loader, so only they dismiss it. Later pages rely
            // on the trailing load state instead.
            if(page==1){
                dismissLoading()
            }
            if(it.code==200){
                EventBus.getDefault().post(ShowReportNumberEvent(1,it.data.total))
                if(page==1)adapter.submitList(it.data.records)
                 else adapter.addAll(it.data.records)
                // Example: a total of 25 with 20 items held leaves paging open with
                // NotLoading(false). Once all 25 are held, NotLoading(true) marks the end.
                if(it.data.total>adapter.items.size){
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }else{
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            }else{
                Toast.showToast(it.msg)
            }
        }
        adapter.addOnItemChildClickListener(R.id.tv_detail) { _, _, position ->
            val item = adapter.items[position]
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("report", "${URL.reportUrl}reportId=${item.id}&userId=${userId}")
            ActivityUtils.startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            this.position=position
            // The id is looked up only when the user confirms, using the row position captured
            // when delete was tapped.
            val delDialog = DelDialog{
                deleteReport(adapter.items[position].id)
            }
            delDialog.show(requireActivity())

        }
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireActivity())
                showLoading()
                page=1
                getList()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            showLoading()
            page=1
            getList()
        }
    }

    fun getList(){
       try {
           // The trimmed search text goes with every request, so paging stays within the current
           // search. A refresh clears it before reloading.
           val key = binding.editSearch.text.toString().trim()
           val reportBody = ReportBody()
           reportBody.keyword=key
           reportBody.pageNumber=page
           // Results arrive through the myReportList observer. This callback only closes the
           // loader for first-page requests.
           reportViewModel.getMyReportList(reportBody){
               if(page==1) dismissLoading()
           }
       }catch (e:Exception){

       }

    }
}
