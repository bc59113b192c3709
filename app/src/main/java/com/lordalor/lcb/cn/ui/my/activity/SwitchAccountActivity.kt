/*
 * Shows the saved accounts the user can switch between by merging the JSON list stored in SPUtils
 * under "UserAccount" with the logged-in user returned by UserVM.getUserInfo. An "add account" row
 * follows the list while fewer than three accounts are shown. Each onResume requests user info;
 * the observer registered in initData rebuilds the rows and then calls showAddUI. The rows are
 * written back to storage in onDestroy and before opening AddAccountActivity, so deletions and
 * status changes carry over to the next load.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivitySwitchAccountBinding
import com.lordalor.lcb.cn.ui.my.adapter.AddAccountAdapter
import com.lordalor.lcb.cn.ui.my.adapter.SwitchAccountAdapter
import com.lordalor.lcb.cn.ui.my.dialog.DelAccountDialog
import com.lordalor.lcb.cn.ui.my.mv.model.Model
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.utils.Click

/**
 * 切换账户
 *
 */
class SwitchAccountActivity : BaseActivity<ActivitySwitchAccountBinding>() {

    private lateinit var helper: QuickAdapterHelper
    private val userVM = UserVM()
    /**
     * Holds the account rows; its items are exactly what saveUserInfo serializes, so any change
     * here is persisted on the next save.
     */
    val adapter = SwitchAccountAdapter()
    private val addAdapter = AddAccountAdapter()
    override fun initBinding(): ActivitySwitchAccountBinding {
        return ActivitySwitchAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "切换账号"
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.tvRight.text = "管理"
        binding.clTitle.tvRight.setTextColor(Color.parseColor("#656E7D"))
        setLoadingDia(this)
        addAdapter.submitList(listOf("添加账号"))
        // The helper wraps adapter so addAdapter can be appended or cleared as a trailing section;
        // the recycler must therefore use helper.adapter, not adapter itself.
        helper = QuickAdapterHelper.Builder(adapter).build()
        helper.addAfterAdapter(addAdapter)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = helper.adapter
        addAdapter.setOnItemClickListener { _, _, _ ->
            saveUserInfo()
            ActivityUtils.startActivity(AddAccountActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list is rebuilt each time, not only at
        // creation.
        showLoading()
        userVM.getUserInfo {
            dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves last, so deletions and switches made on this screen are stored.
        saveUserInfo()
    }

    fun saveUserInfo() {
        // An empty list is stored as "[]", which is not empty, so a later load takes the parse
        // branch and ends up with only the current user.
        SPUtils.getInstance().put("UserAccount", Gson().toJson(adapter.items))
    }

    override fun initData() {
        userVM.userInfoModel.observe(this) {
            dismissLoading()
            // On a non-200 response the rows stay as they were, but showAddUI still runs.
            if (it.code == 200) {
                val model = Model()
                val lstMyModel = mutableListOf<Model>()
                val content = SPUtils.getInstance().getString("UserAccount", "")
                try {
                    if (content.isNullOrEmpty().not()) {
                        LogUtils.e("保存的数据------------------" + content)
                        val list: ArrayList<Model> =
                            Gson().fromJson(content, object : TypeToken<List<Model>>() {}.type)
                        for (item in list) {

                            // Drops the stored copy of the current account and clears showDel, so
                            // manage mode is not carried into a fresh load.
                            if (it.data.userId != item.userId) {
                                item.showDel = false
                                lstMyModel.add(item)
                            }
                        }
                        // 列表中是否已有当前登录账号
                        val flag = lstMyModel.any { item ->
                            item.userId == it.data.userId
                        }

                        // The loop above already skipped any entry with the current userId, so the
                        // current account is rebuilt from server data and appended last.
                        if (flag.not()) {
                            // 判断是否有对应的userId的信息，没有在添加
                            it.data?.let { item ->
                                model.userId = item.userId ?: ""
                                model.name = item.userName ?: ""
                                model.phone = item.userMobile ?: ""
                                model.userType = item.userType
                                model.status = 0
                                model.showDel = false
                            }
                            lstMyModel.add(model)
                        }
                        // 当前登录账号状态为0，其余为1
                        for (item in lstMyModel) {
                            if (item.userId == it.data.userId) {
                                item.status = 0
                            } else {
                                item.status = 1
                            }
                        }


                    } else {
                        // Nothing stored yet: the list is just the logged-in user.
                        it.data?.let { item ->
                            model.userId = item.userId ?: ""
                            model.name = item.userName ?: ""
                            model.phone = item.userMobile ?: ""
                            model.userType = item.userType
                            model.status = 0
                            model.showDel = false
                        }
                        lstMyModel.add(model)
                    }
                } catch (ex: Exception) {
                    // A parse failure is only logged; whatever lstMyModel holds, possibly nothing,
                    // is still submitted.
                    LogUtils.e("数据错误------------------$ex")
                }
                adapter.submitList(lstMyModel)
            }
            showAddUI()
        }
    }

    fun showAddUI() {
        val size = adapter.items.size
        // Example: three accounts remove the add row; after a delete leaves two, it is added back.
        if (size >= 3) {
            helper.clearAfterAdapters()
        } else {
            helper.addAfterAdapter(addAdapter)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.clTitle.tvRight).subscribe {
            // The mode is read from the button's own text, so these labels must match the ones set
            // below.
            if (binding.clTitle.tvRight.text.toString().trim() == "管理") {
                binding.clTitle.tvRight.text = "取消"
                binding.text1.text = "清楚登录痕迹"
                binding.text2.visibility = View.VISIBLE
                // The models are changed in place, so notifyDataSetChanged is needed for the rows
                // to redraw their delete buttons.
                for (model in adapter.items) {
                    model.showDel = true
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.clTitle.tvRight.text = "管理"
                binding.text1.text = "点击头像切换账户"
                binding.text2.visibility = View.GONE
                for (model in adapter.items) {
                    model.showDel = false
                }
                adapter.notifyDataSetChanged()
            }
        }
        adapter.addOnItemChildClickListener(R.id.delBtn) { _, _, position ->
            val item = adapter.items[position]
            val dialog = DelAccountDialog {
                // Called after the removal, so the row count it checks no longer includes the
                // deleted item and the add row comes back at once.
                adapter.remove(item)
                showAddUI()
                adapter.notifyDataSetChanged()
            }
            dialog.show(supportFragmentManager, "")
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // Stores the chosen account's phone and userId under separate keys, then marks that
            // row status 0 and every other row 1.
            SPUtils.getInstance().put("phone", item.phone)
            SPUtils.getInstance().put("userId", item.userId)
            val list = adapter.items
            for (model in list) {
                if (model.userId == item.userId) {
                    model.status = 0
                } else {
                    model.status = 1
                }
            }
            // The same list instance is resubmitted, so notifyDataSetChanged forces the status
            // change to be drawn.
            adapter.submitList(list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
