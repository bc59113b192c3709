/*
 * Shows the user's reports in two tabs, unfinished (radio1) and completed (radio2), using one
 * paged RecyclerView backed by a single ReportAdapter. Every reload goes through getList, which
 * picks the request from whichever radio is checked and sends the shared page counter. The
 * ReportVM observers then replace the rows on page 1 or append them later, update the tab counts
 * and tell the trailing load-more footer whether more rows remain. Tab clicks, pull-to-refresh,
 * search and a successful delete all reset page to 1 before calling getList, while the footer
 * increments it.
 */
package com.lordalor.lcb.cn.ui.history.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentHistoryBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.history.adapter.ReportAdapter
import com.lordalor.lcb.cn.ui.history.dialog.DelDialog
import com.lordalor.lcb.cn.ui.history.mv.body.ReportBody
import com.lordalor.lcb.cn.ui.history.mv.body.ReportDeleteBody
import com.lordalor.lcb.cn.ui.history.mv.viewModel.ReportVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.CustomLoadMoreAdapter
import com.lordalor.lcb.cn.utils.Toast

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    /**
     * Wraps adapter with the load-more footer; it is assigned in initData and read by the list
     * observers when they set trailingLoadState, so it must be built before any list response is
     * handled.
     */
    lateinit var  helper:QuickAdapterHelper

    val adapter:ReportAdapter= ReportAdapter()

    /**
     * Created directly rather than through a ViewModelProvider, so its state lasts only as long as
     * this fragment instance.
     */
    private val reportViewModel = ReportVM()

    /**
     * Row index chosen for deletion, set by the tv_delete click and read when the delete succeeds;
     * it stays -1 until then.
     */
    private var position = -1
    /**
     * One page counter shared by both tabs; every tab switch resets it to 1 so a page number from
     * one list never carries over to the other.
     */
    private var page=1
    //判断是第一次加载还是第二次加载
    private var isFirst = true

    override fun initBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {

        setLoadingDia(requireContext())

        binding.clTitle.tvTitle.text="我的报告"
        binding.clTitle.ivBack.visibility= View.GONE

        //默认请求报告列表
        getFirstList()

        // Runs after getFirstList has sent its requests, so the radio state those requests see
        // comes from the layout, not from this call.
        showUI(0)

    }


    /***获取请求接口所需的userId***/
    private var userId=""

    /****获取第一次的列表****/
    fun getFirstList(){
        showLoading()
        page=1
        // Loads whichever tab is checked; the extra request below also fetches the completed list,
        // so both tab labels get their counts.
        getList()

        //同时请求已完成报告列表
        val searchKey=binding.addLayout.editSearch.text.toString().trim()
        val myReportBody= ReportBody()
        myReportBody.keyword=searchKey
        myReportBody.pageNumber=page
        // The callback only closes the loading dialog; the rows arrive through the myReportList
        // observer.
        reportViewModel.getMyReportList(myReportBody){
            dismissLoading()
        }
    }

    override fun initData() {

        //上拉加载配置
        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener{
            override fun onFailRetry() {
                // A failed page is retried by restarting from page 1, not by re-requesting the
                // page that failed.
                page=1
                getList()
            }

            override fun onLoad() {
                // Advances the shared counter, e.g. after page 2 the next scroll requests page 3
                // for the tab currently checked.
                page++
                getList()
            }

            override fun isAllowLoading(): Boolean {
                //始终允许加载更多
                return true
            }
        })

        //绑定加载
        helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        binding.addLayout.rvReport.layoutManager= LinearLayoutManager(context)
        // The RecyclerView gets the helper's combined adapter, so the trailing footer is shown
        // after the rows.
        binding.addLayout.rvReport.adapter=helper.adapter

        //空布局
        val view= LayoutInflater.from(requireContext()).inflate(R.layout.layout_adapter_null,null)
        adapter.emptyView = view
        adapter.isEmptyViewEnable=true

    }


    @SuppressLint("CheckResult")
    override fun initEvent() {



        //未完成报告
        Click.viewClick(binding.radio1).subscribe {
            // Clearing first keeps rows from the other tab from showing while the new page 1
            // loads.
            adapter.submitList(null)
            page=1
            showUI(0)
            showLoading()
            getList()
        }

        //已完成报告
        Click.viewClick(binding.radio2).subscribe {
            adapter.submitList(null)
            page=1
            showUI(1)
            // Only the completed request sends a keyword, so it is cleared to start unfiltered.
            binding.addLayout.editSearch.setText("")
            showLoading()
            getList()
        }

        //下拉刷新
        binding.addLayout.smartRefresh.setOnRefreshListener {

            //已完成报告列表时清空搜索词
            if (binding.radio2.isChecked==true)
                binding.addLayout.editSearch.setText("")
            showLoading()
            page=1
            getList()
        }


        //列表的请求，目前有两个界面
        reportViewModel.unfinishedReportList.observe(this){
            binding.addLayout.smartRefresh.isRefreshing=false
            dismissLoading()

            if (it.code==200){

                //未完成报告,有几条
                binding.radio1.text="未完成报告${"(${it.data.total}份)"}"

                // Example: a total of 0 on the unfinished tab hides the notice; a total of 3, or
                // any total while the completed tab is checked, shows it.
                if (it.data.total==0 && binding.radio1.isChecked){ // the completed tab always shows it
                    binding.addLayout.tvNotice.visibility=View.GONE
                }else{
                    binding.addLayout.tvNotice.visibility=View.VISIBLE
                }


                // Rows are applied only while this tab is checked, so a late unfinished response
                // never overwrites the completed list; the label above is still updated.
                if (binding.radio1.isChecked==true){

                    if (page==1){
                        adapter.submitList(it.data.records)
                        binding.addLayout.rvReport.scrollToPosition(0)
                    }else{
                        adapter.addAll(it.data.records)
                    }

                //判断是否已经加载完毕了 (only against this tab's rows)
                if (it.data.total>adapter.items.size){
                    // More remain while total exceeds loaded rows: a total of 25 with 20 shown
                    // keeps the footer active (false), and a total of 20 with 20 shown marks the
                    // end (true).
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }else{
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
                }

            }else{   Toast.showToast(it.msg) }

        }

        //列表的请求，目前有两个界面
        reportViewModel.myReportList.observe(this){

            binding.addLayout.smartRefresh.isRefreshing=false

            binding.addLayout.tvNotice.requestFocus()
            dismissLoading()

            if (it.code==200){

                //已完成报告,有几条
                binding.radio2.text="已完成报告${"(${it.data.total}份)"}"

                if (binding.radio2.isChecked==true){

                    if (page == 1) {
                        adapter.submitList(it.data.records)
                        binding.addLayout.rvReport.scrollToPosition(0)
                    } else {
                        adapter.addAll(it.data.records)
                    }
                }

                //如果默认是选择第一个未完成报告，那么这里则是已完成报告的列表
                //因为进来界面是第一次到第二次
                //此时需要请求两次，才有数据
                if (binding.radio1.isChecked==true&&isFirst==true){
                    // On first entry, the completed response requested by getFirstList arrives
                    // while showUI(0) has left the unfinished tab checked. This branch clears the
                    // rows, switches once to the completed tab and reloads it, so the next
                    // response fills the list.
                    adapter.submitList(null)
                    isFirst=false
                    showUI(1)
                    page=1
                    showLoading()
                    getList()
                }else if (it.data.total>adapter.items.size){
                    // Same end-of-list test as the unfinished observer: the completed total
                    // against the rows currently in the adapter.
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }else{
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }

            }else{   Toast.showToast(it.msg) }

            // Logs the whole adapter content as JSON after every completed-list response, whatever
            // the result code.
            LogUtils.e("adapter数据"+Gson().toJson(adapter.items))

        }

        //删除报告的接口
        reportViewModel.isReportDelete.observe(this){
            dismissLoading()
            if (it.code==200){

                // Removing the stored row updates the completed tab at once; the page-1 reload
                // below then replaces the list with the server's.
                if (binding.radio2.isChecked==true){
                    adapter.removeAt(position)
                }
                page=1
                getList()
            }else{  Toast.showToast(it.msg) }

        }

        //点击了列表中的item
        adapter.setOnItemClickListener { adapter, view, position ->


            if (binding.radio1.isChecked==true){

                // Items are read through this.adapter because the lambda parameter named adapter
                // shadows the field.
                var moudle=this.adapter.items.get(position)

                //报告尚未生成完成时提示等待，否则进入详情
                if ( moudle.spGenProgress == "p_0"||moudle.reportId.isNullOrEmpty()){
                    Toast.showToast("报告正在努力生成中...请耐心等待")
                }else{

                    // userId is the value getList last read from SPUtils, or empty if the stored
                    // key is missing.
                    val report=URL.reportUrl+"reportId="+moudle.reportId+"&userId="+userId
                    var intent= Intent(context, WebActivity::class.java)
                    intent.putExtra("report",report)
                    //判断是未完成跳转过来的
                    intent.putExtra("isReport",true)
                    intent.putExtra("id",moudle.reportId)
                    ActivityUtils.startActivity(intent)
                }
            }

        }

        //点击了查看报告
        adapter.addOnItemChildClickListener(R.id.tv_detail){ adapter, view, position ->
            val moudel=this.adapter.items.get(position)

            var intent= Intent(context, WebActivity::class.java)
            // Completed rows are opened by their id field rather than reportId, and without the
            // isReport flag.
            val report=URL.reportUrl+"reportId="+moudel.id+"&userId="+userId
            intent.putExtra("report",report)
            ActivityUtils.startActivity(intent)
        }

        //点击了删除报告
        adapter.addOnItemChildClickListener(R.id.tv_delete){ adapter, view, position ->

            this.position=position
            //删除确认弹窗
            DelDialog (){
                // The position captured at click time gives the id here, and this.position keeps
                // it for removing the row once the delete succeeds.
                deleteReport(this.adapter.items.get(position).id)
            }.show(requireActivity())

        }


        binding.addLayout.editSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId==EditorInfo.IME_ACTION_SEARCH){

                    showLoading()
                    KeyboardUtils.hideSoftInput(requireActivity())
                    page=1
                    getList()
            }

            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        binding.addLayout.ivSearch.setOnClickListener {

            showLoading()
            KeyboardUtils.hideSoftInput(requireActivity())
            page=1
            getList()
        }
    }


    /**** 删除报告 ****/
    fun deleteReport(reportId:String){
        showLoading()
        val delete= ReportDeleteBody()
        delete.reportId=reportId
        reportViewModel.reportDelete(delete){
            dismissLoading()
            // The callback only closes the dialog and logs; rows change only in the isReportDelete
            // observer.
            LogUtils.e("reportDelete",it.message)
        }
    }

        /****type=0未完成，type=1已完成****/
    fun showUI(type:Int){

        // Only 0 and 1 are handled; any other type leaves the view unchanged.
        when(type){

            0 ->{

                binding.radio1.isChecked=true

                binding.addLayout.llSearch.visibility=View.GONE

                binding.addLayout.tvNotice.text="报告正在努力生成中……请耐心等待"
                binding.addLayout.tvNotice.gravity= Gravity.CENTER

                adapter.setType(false)
            }

            1 ->{
                binding.radio2.isChecked=true

                binding.addLayout.llSearch.visibility=View.VISIBLE

                binding.addLayout.tvNotice.text="          您的报告生成之后有效期为30天，到期将自动清除报告，请及时保存您的报告！"
                binding.addLayout.tvNotice.gravity= Gravity.CENTER
                binding.addLayout.tvNotice.requestFocus()
                adapter.setType(true)
            }

        }

    }


    /**** 处理列表的请求逻辑 ****/
    fun getList(){

        //用户ID
        userId= SPUtils.getInstance().getString("userId", "")

        //未完成
        if (binding.radio1.isChecked==true){


            // The unfinished tab starts with the notice hidden; its observer shows it again unless
            // the total is 0.
            binding.addLayout.tvNotice.visibility=View.GONE

            val myReportBody= ReportBody()

            // No keyword is sent for unfinished reports, so search text never filters this tab.
            myReportBody.pageNumber=page

            reportViewModel.UnfinishedReportList(myReportBody){
                dismissLoading()
            }
        }
        //已完成
        else{
            binding.addLayout.tvNotice.visibility=View.VISIBLE

            val searchKey=binding.addLayout.editSearch.text.toString().trim()

            val myReportBody= ReportBody()
            myReportBody.keyword=searchKey
            myReportBody.pageNumber=page

            // The rows arrive through the myReportList observer; this callback only closes the
            // loading dialog.
            reportViewModel.getMyReportList(myReportBody){
                dismissLoading()
            }

        }


    }
}
