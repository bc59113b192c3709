/*
 * Shows a three-column grid of advertisement entries loaded as banner data, and opens a tapped
 * entry through RouteParser. getData runs on every resume and every pull-to-refresh. It shows
 * loading and asks HomeVM for banners at one position code. The error callback and the bannerModel
 * observer both stop the refresh spinner and dismiss loading. The observer keeps only
 * advertisements from the matching position and submits them to the adapter, which shows an empty
 * layout when nothing is listed.
 */
package com.lordalor.lcb.cn.ui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityReportBinding
import com.lordalor.lcb.cn.ui.home.adapter.ReportAdapter
import com.lordalor.lcb.cn.ui.home.mv.body.BannerBody
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.home.mv.viewModel.HomeVM
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.RouteParser
import com.lordalor.lcb.cn.utils.Toast

//查询服务列表

class ReportActivity: BaseActivity<ActivityReportBinding>() {

    private val adapter=ReportAdapter()
    private val mVM: HomeVM = HomeVM()

    override fun initBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.clTitle.tvTitle.text="查询服务"
        binding.recycler.layoutManager=
            GridLayoutManager(this,3)
        binding.recycler.adapter=adapter
        val nullView= LayoutInflater.from(this). inflate(R.layout.layout_adapter_null, null)
        adapter.emptyView = nullView
        adapter.isEmptyViewEnable = true
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at startup reloads the list each time the user comes back
        // to this screen.
        getData()
    }

    fun getData(){
        showLoading()
        val body=BannerBody()
        body.client="CUSTOMER"
        body.userId=SPUtils.getInstance().getString("userId")
        body.positionCodes= arrayListOf("CAPP100004")
        mVM.getBanner(body){
            binding.refresh.isRefreshing=false
            dismissLoading()
            LogUtils.e("错误${it}")
        }
    }

    override fun initData() {
        mVM.bannerModel.observe(this) {
            binding.refresh.isRefreshing=false
            dismissLoading()
            val arrayList=ArrayList<Advertisement>()
            // On a non-200 code the previously submitted list stays as it was and only the message
            // is shown.
            if (it.code == 200) {
                   for (item in it.data){
                       // Checking the position code again keeps entries from any other position in
                       // the response out of the grid.
                       if (item.positionCode== "CAPP100004"){
                          arrayList.addAll(item.advertisements)
                       }
                   }
                setSpecialBanner(arrayList)
            } else {
                Toast.showToast(it.msg)
            }
        }
    }

    private fun setSpecialBanner(data:ArrayList<Advertisement>){
        adapter.submitList(data)
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        // pos indexes adapter.items, which is the list last passed to submitList.
        adapter.setOnItemClickListener { _, _, pos ->
            RouteParser.bannerIntent(this,adapter.items[pos])
        }
        binding.refresh.setOnRefreshListener {
            getData()
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
