package com.lordalor.lcb.cn.ui.main

import androidx.fragment.app.Fragment
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityMainBinding
import com.lordalor.lcb.cn.ui.history.ShowReportNumberEvent
import com.lordalor.lcb.cn.ui.history.fragment.MyHistoryFragment
import com.lordalor.lcb.cn.ui.home.HomeFragment
import com.lordalor.lcb.cn.ui.my.MyFragment
import org.greenrobot.eventbus.Subscribe

/**
 * 主页面：three tabs, home, report history and my. The "type" extra 1 opens on the report tab,
 * any other value on home.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val homeFragment = HomeFragment()
    private val historyFragment = MyHistoryFragment()
    private val myFragment = MyFragment()
    private var current: Fragment? = null

    override fun initBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        showVersion()
    }

    override fun initData() {
        // A missing "type" extra reads as 0 and opens on home.
        if (intent.getIntExtra("type", 0) == 1) {
            binding.rbReport.isChecked = true
            showFragment(historyFragment)
        } else {
            binding.rbHome.isChecked = true
            showFragment(homeFragment)
        }
    }

    override fun initEvent() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbHome.id -> showFragment(homeFragment)
                binding.rbReport.id -> showFragment(historyFragment)
                binding.rbMy.id -> showFragment(myFragment)
            }
        }
    }

    /**
     * Fragments are added once and then only hidden or shown, so each keeps its view and state.
     */
    private fun showFragment(fragment: Fragment) {
        // Reselecting the current fragment returns early; otherwise it would be hidden and shown
        // again in one transaction.
        if (fragment === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.fragment_container, fragment)
        transaction.commit()
        // Updated after the commit so the next call knows which fragment to hide.
        current = fragment
    }

    /**
     * The unfinished-report count goes on the report tab, e.g. "报告(2)"; none leaves "报告".
     */
    @Subscribe
    fun showNumber(event: ShowReportNumberEvent) {
        // Only events with showFragment 0 change the label; other values leave it as it is.
        if (event.showFragment == 0) {
            binding.rbReport.text = if (event.showNumber > 0) "报告(${event.showNumber})" else "报告"
        }
    }

    override fun setEventBus(): Boolean = true
}
