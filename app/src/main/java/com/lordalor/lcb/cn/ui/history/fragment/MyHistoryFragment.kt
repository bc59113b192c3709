/*
 * Hosts the unfinished and finished report lists as two tabs of a ViewPager. The tab titles show
 * each list's total. The fragment registers with EventBus in initView and unregisters in
 * onDestroy. While registered, each ShowReportNumberEvent rewrites the matching title, and a
 * finished-list count also switches to that tab. initData attaches both children, then starts
 * their first page loads after a pause.
 */
package com.lordalor.lcb.cn.ui.history.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentMyHistoryBinding
import com.lordalor.lcb.cn.ui.history.ShowReportNumberEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

// 我的页面
class MyHistoryFragment : BaseFragment<FragmentMyHistoryBinding>() {

    /**
     * Entries are overwritten in place by showNumber, so later updates keep the other tab's count
     * suffix.
     */
    private val titles = arrayOf("未完成报告", "已完成报告")

    /**
     * Kept as fields so initData can call getList on these exact instances.
     */
    private val incompleteFragment = IncompleteReportFragment()
    private val completeFragment = CompleteReportFragment()
    private val fragmentList = ArrayList<Fragment>()


    override fun initBinding(): FragmentMyHistoryBinding {
        return FragmentMyHistoryBinding.inflate(layoutInflater)
    }
    override fun initView() {
        binding.clTitle.tvTitle.text = "我的报告"
        binding.clTitle.ivBack.visibility = View.GONE
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 初始化数据
    override fun initData() {
        refreshData()
        fragmentList.add(incompleteFragment)
        fragmentList.add(completeFragment)
        // Titles and fragments are matched by index, so tab 0 is always the unfinished list,
        // matching the event's showFragment values.
        binding.stlReport.setViewPager(binding.vpReport, titles, requireActivity(), fragmentList)
        binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpReport.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Both first-page loads start 500 ms after initData, on a separate thread.
        Thread{
            Thread.sleep(500)
            incompleteFragment.getList()
            completeFragment.getList()
        }.start()
    }

    @Subscribe
    fun showNumber(event: ShowReportNumberEvent){
        when (event.showFragment) {
            0 -> {
                titles[0] = "未完成报告(${event.showNumber}份)"
                // The pager is rebound with the updated titles array so the tab labels show the
                // new count.
                binding.stlReport.setViewPager(binding.vpReport,titles)
            }

            1 -> {
                titles[1] = "已完成报告(${event.showNumber}份)"
                binding.stlReport.setViewPager(binding.vpReport, titles)
                // Each finished-list count arrives, and 500 ms later it selects tab 1 in both the
                // pager and the tab strip.
                lifecycleScope.launch { // ends with this fragment
                    delay(500)
                    binding.vpReport.currentItem = 1
                    binding.stlReport.setCurrentTab(1, true)
                }
            }


        }
    }

    // 绑定事件
    override fun initEvent() {
    }


     fun refreshData(){

    }
}
