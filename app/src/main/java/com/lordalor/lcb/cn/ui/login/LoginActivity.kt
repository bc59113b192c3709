/*
 * Shows a login screen that swaps between two fragments in one container. initData reads the
 * "data" extra and puts a YzmFragment there first. The radio group then replaces the container
 * with a YzmFragment or MmFragment, each given the same data string. The back icon closes the
 * screen.
 */
package com.lordalor.lcb.cn.ui.login

import androidx.fragment.app.Fragment
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityLoginBinding
import com.lordalor.lcb.cn.utils.Click

class LoginActivity:BaseActivity<ActivityLoginBinding>() {
    private var data = ""
    override fun initBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {
        // A missing or empty extra becomes "", so both fragments always get a non-null string.
        data = if (intent.getStringExtra("data").isNullOrEmpty()) "" else intent.getStringExtra("data")!!

        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,YzmFragment(data)).commit()

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        binding.loginTabs.setOnCheckedChangeListener { group, checkedId ->
            val fragment: Fragment? = when (checkedId) {
                binding.yzmBtn.id -> {
                    YzmFragment(data)
                }

                binding.mmBtn.id -> {
                    MmFragment(data)
                }
                else -> {
                    null
                }
            }
            if (fragment != null) {
                supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
            }
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
