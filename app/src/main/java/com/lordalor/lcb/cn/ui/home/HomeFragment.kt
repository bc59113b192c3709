/*
 * Fills the home screen from three requests and routes taps on its entries through
 * RouteParser.bannerIntent or into fixed activities. getData runs on each resume and each
 * pull-to-refresh. It sends one banner request for four position codes, plus the notice and
 * latest-news requests. The observers registered in initData sort the banner response by position
 * code into the top carousel, the service grid, a horizontal list and the streamer carousel, and
 * they fill the notice scroller and a two-per-page news carousel. A section is hidden when its
 * list is empty; a failed banner response leaves the banner sections unchanged. A complaint tap
 * starts a dictionary lookup whose first comma-separated field is opened in WebActivity.
 */
package com.lordalor.lcb.cn.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.youth.banner.indicator.RectangleIndicator
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentHomeBinding
import com.lordalor.lcb.cn.ui.home.adapter.GridAdapter
import com.lordalor.lcb.cn.ui.home.adapter.HomeBannerAdapter
import com.lordalor.lcb.cn.ui.home.adapter.HomeServiceAdapter
import com.lordalor.lcb.cn.ui.home.adapter.HomeStreamerBannerAdapter
import com.lordalor.lcb.cn.ui.home.adapter.HotBannerAdapter
import com.lordalor.lcb.cn.ui.home.mv.body.BannerBody
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.home.mv.model.ArticleModel
import com.lordalor.lcb.cn.ui.home.mv.viewModel.HomeVM
import com.lordalor.lcb.cn.ui.main.SystemDictBody
import com.lordalor.lcb.cn.ui.main.VersionVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.DensityUtil
import com.lordalor.lcb.cn.utils.GlideUtil
import com.lordalor.lcb.cn.utils.RouteParser
import com.lordalor.lcb.cn.utils.Toast

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * View model whose bannerModel, arrayNotices and latesNewsModel are observed in initData;
     * getData triggers all three requests.
     */
    private val mVM = HomeVM()
    /**
     * Serves the complaint lookup: getSysDict is started from toushuBtn in initEvent, and its data
     * is observed in initData.
     */
    var version = VersionVM()


    override fun initBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Starts all three home requests; results arrive through the observers in initData, not here.
     * Only the banner call's error callback dismisses the loading dialog, so errors from the
     * notice or news requests are only logged.
     */
    fun getData() {
        showLoading()
        val bannerBody = BannerBody()
        bannerBody.client = "CUSTOMER"
        // One request covers four positions; initData routes each returned group by these same
        // codes, and any other code in the response is ignored there.
        bannerBody.positionCodes = arrayListOf("CAPP100002","CAPP100003","CAPP100004","CAPP100005")
        bannerBody.userId = SPUtils.getInstance().getString("userId")
        mVM.getBanner(bannerBody){dismissLoading(); LogUtils.e("错误$it")}
        mVM.getNoticeArray {  LogUtils.e("错误$it") }
        mVM.getlatesNews {  LogUtils.e("错误$it") }
    }

    /**
     * Refetches on every resume, so coming back from any page opened from here reloads all
     * sections.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun initView() {
        // Gives the loading dialog used by showLoading and dismissLoading its context.
        setLoadingDia(requireContext())
    }

    //热门征询
    private fun setSpecialBanner(specialBanner:ArrayList<Advertisement>) {
        // With an empty list the more button, the list and its frame are all hidden; otherwise all
        // three are shown together.
        if(specialBanner.size>0){
            binding.reportMoreBtn.visibility = View.VISIBLE
            binding.recyclerCX.visibility = View.VISIBLE
            binding.cxfwLayout.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            binding.recyclerCX.layoutManager = linearLayoutManager
            // A new layout manager and adapter are built on every call, so each response replaces
            // the list's contents instead of adding to them.
            val homeGrid = GridAdapter()
            binding.recyclerCX.adapter = homeGrid
            homeGrid.submitList(specialBanner)
            // The tapped position indexes the adapter's current items, which are the submitted
            // entries in their original order.
            homeGrid.setOnItemClickListener { _, _, position ->
                val item = homeGrid.items[position]
                RouteParser.bannerIntent(requireContext(),item)
            }
        }else{
            binding.recyclerCX.visibility = View.GONE
            binding.cxfwLayout.visibility = View.GONE
            binding.reportMoreBtn.visibility = View.GONE
        }
    }

    //主播推荐
    private fun setStreamerBanner(specialBanner:ArrayList<Advertisement>) {
        // Any exception while configuring the carousel is caught and only logged, leaving the
        // banner in whatever state it had reached.
        try {
            if (specialBanner.size>0){
                binding.banner.visibility = View.VISIBLE
                val streamerBannerAdapter = HomeStreamerBannerAdapter(specialBanner)
                binding.banner.apply {
                    //banner.context 获取上下文，不直接写moudle名
                    addBannerLifecycleObserver(viewLifecycleOwner) // let go with this view
                    setIndicator(RectangleIndicator(context))
                    // The indicator is 5 dp tall, converted to pixels for the current screen
                    // density.
                    setIndicatorHeight(DensityUtil.dip2px(context, 5f))
                    adapter = streamerBannerAdapter
                }
                LogUtils.i("streamerList: ${Gson().toJson(specialBanner)}")
                // Notifies the adapter after it is attached so the carousel redraws with the new
                // entries.
                streamerBannerAdapter.notifyDataSetChanged()
                // The tapped entry is read back from the adapter by position and routed the same
                // way as every other home section.
                streamerBannerAdapter.setOnBannerListener { _, position ->
                    val item = streamerBannerAdapter.getData(position)
                    RouteParser.bannerIntent(requireContext(),item)
                }
            }else binding.banner.visibility = View.GONE
        } catch (e:Exception){
            LogUtils.i("streamerList: $e")
        }
    }

    //首页置顶banner
    private fun setTopBanner(bannerList:ArrayList<Advertisement>) {
        // Same setup as the streamer carousel but without the try block; the banner is made
        // visible only after its adapter is set.
        if (bannerList.isNotEmpty()){
            val homeBannerAdapter = HomeBannerAdapter(bannerList)
            binding.topBanner.apply {
                addBannerLifecycleObserver(viewLifecycleOwner)
                setIndicator(RectangleIndicator(context))
                setIndicatorHeight(DensityUtil.dip2px(context, 5f))
                adapter = homeBannerAdapter
            }
            binding.topBanner.visibility = View.VISIBLE
            homeBannerAdapter.notifyDataSetChanged()
            homeBannerAdapter.setOnBannerListener { _, position ->
                val item = homeBannerAdapter.getData(position)
                RouteParser.bannerIntent(requireContext(),item)
            }
        }else binding.topBanner.visibility = View.GONE
    }

    /**
     * Chooses one of seven layout variants by entry count. Counts 1 to 6 fill that many fixed
     * image slots in list order, and 7 or more use layout7. An empty list hides the whole include.
     */
    private fun setHomeService(serveBanner:ArrayList<Advertisement>) {
        binding.layoutInclude.apply {
            if (serveBanner.size>0){
                binding.layoutInclude.layout.visibility = View.VISIBLE
                // All variants are hidden first because the count can change between refreshes;
                // without this, a layout from an earlier response would stay visible beside the
                // new one.
                image1.visibility = View.GONE
                layout2.visibility = View.GONE
                layout3.visibility = View.GONE
                layout4.visibility = View.GONE
                layout5.visibility = View.GONE
                layout6.visibility = View.GONE
                layout7.visibility = View.GONE
                when(serveBanner.size){
                    1 ->{
                        image1.visibility = View.VISIBLE
                        // Each image URL is the fixed host plus the entry's image field, and a tap
                        // on a slot opens the entry at that slot's index.
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image1)
                        Click.viewClick(image1).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                    }
                    2 ->{
                        layout2.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image21)
                        Click.viewClick(image21).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image22)
                        Click.viewClick(image22).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                    }
                    3 ->{
                        layout3.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image31)
                        Click.viewClick(image31).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image32)
                        Click.viewClick(image32).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[2].image}", image33)
                        Click.viewClick(image33).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[2])
                        }
                    }
                    4 ->{
                        layout4.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image41)
                        Click.viewClick(image41).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image42)
                        Click.viewClick(image42).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[2].image}", image43)
                        Click.viewClick(image43).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[2])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[3].image}", image44)
                        Click.viewClick(image44).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[3])
                        }
                    }
                    5 ->{
                        layout5.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image51)
                        Click.viewClick(image51).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image52)
                        Click.viewClick(image52).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[2].image}", image53)
                        Click.viewClick(image53).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[2])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[3].image}", image54)
                        Click.viewClick(image54).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[3])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[4].image}", image55)
                        Click.viewClick(image55).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[4])
                        }
                    }
                    6 ->{
                        layout6.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image61)
                        Click.viewClick(image61).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image62)
                        Click.viewClick(image62).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[2].image}", image63)
                        Click.viewClick(image63).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[2])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[3].image}", image64)
                        Click.viewClick(image64).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[3])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[4].image}", image65)
                        Click.viewClick(image65).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[4])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[5].image}", image66)
                        Click.viewClick(image66).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[5])
                        }
                    }
                    else ->{
                        // Seven or more entries use layout7. It has three fixed image slots plus a
                        // horizontal list fed from subList(3, size), the entries after them.
                        layout7.visibility = View.VISIBLE
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[0].image}", image71)
                        Click.viewClick(image71).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[0])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[1].image}", image72)
                        Click.viewClick(image72).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[1])
                        }
                        GlideUtil.loadImg("https://img.assets-host.example/${serveBanner[2].image}", image73)
                        Click.viewClick(image73).subscribe {
                            RouteParser.bannerIntent(requireContext(),serveBanner[2])
                        }
                        // For 9 entries this covers indices 3 to 8, so the list shows six items;
                        // with exactly 7 entries it shows one.
                        val subList = serveBanner.subList(3,serveBanner.size)
                        val linearLayoutManager = LinearLayoutManager(requireContext())
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                        // Like the special list, the layout manager and adapter are rebuilt on
                        // each call, so the list holds only the current response's extra entries.
                        recycler.layoutManager = linearLayoutManager
                        val homeServiceAdapter = HomeServiceAdapter()
                        recycler.adapter = homeServiceAdapter
                        homeServiceAdapter.submitList(subList)
                        homeServiceAdapter.setOnItemClickListener { _, _, position ->
                            val item = homeServiceAdapter.items[position]
                            RouteParser.bannerIntent(requireContext(),item)
                        }
                    }
                }
            }else{
                binding.layoutInclude.layout.visibility = View.GONE
            }
        }
    }

    /**
     * Registers the observers for the banner, notice, news and complaint-lookup results; each one
     * reacts to whatever getData or the complaint tap last fetched.
     */
    override fun initData() {
        mVM.bannerModel.observe(this){ model ->
            dismissLoading()
            // Stops the pull-to-refresh spinner started by the refresh listener in initEvent.
            binding.refresh.isRefreshing = false
            // Fresh lists are made for every response, so entries never carry over from an earlier
            // refresh.
            val topList : ArrayList<Advertisement> = ArrayList()
            val streamerList : ArrayList<Advertisement> = ArrayList()
            val serveList : ArrayList<Advertisement> = ArrayList()
            val cxwfList : ArrayList<Advertisement> = ArrayList()
            if (model.code == 200) {
                // Groups are sorted by position code. If a code appears in two groups, both groups
                // are appended to the same list, and groups with any other code are dropped.
                model.data.forEach {
                    when(it.positionCode){
                        "CAPP100002" ->{
                            topList.addAll(it.advertisements)
                            LogUtils.i("CAPP100002: ${Gson().toJson(topList)}")
                        }
                        "CAPP100003" ->{
                            serveList.addAll(it.advertisements)
                            LogUtils.i("CAPP100003: ${Gson().toJson(serveList)}")
                        }
                        "CAPP100004" ->{
                            cxwfList.addAll(it.advertisements)
                            LogUtils.i("CAPP100004: ${Gson().toJson(cxwfList)}")
                        }
                        "CAPP100005" ->{
                            streamerList.addAll(it.advertisements)
                            LogUtils.i("CAPP100005: ${Gson().toJson(streamerList)}")
                        }
                    }
                }
                //首页置顶
                setTopBanner(topList)
                // The tag layout's top margin depends on whether the top banner has entries. With
                // none, it sits below the status bar plus 10 pt; otherwise a -15 pt margin pulls
                // it up toward the banner.
                val layoutParams: ViewGroup.MarginLayoutParams = binding.layoutTag.layoutParams as ViewGroup.MarginLayoutParams
                if (topList.size == 0){
                    layoutParams.topMargin = BarUtils.getStatusBarHeight() + AdaptScreenUtils.pt2Px(10F)
                }else{
                    layoutParams.topMargin = AdaptScreenUtils.pt2Px(-15F)
                }
                // Reassigning layoutParams makes the view apply the changed margin.
                binding.layoutTag.layoutParams = layoutParams

                //服务中心
                setHomeService(serveList)
                //惩先威服
                setSpecialBanner(cxwfList)
                //主播推荐
                setStreamerBanner(streamerList)
            }else{
                // On a non-200 code no section is touched; each keeps its previous state and only
                // the server message is shown.
                Toast.showToast(model.msg)
            }
        }
        // The notice bar is shown only for code 200 with a non-empty list; it receives a copy of
        // the list and then starts scrolling.
        mVM.arrayNotices.observe(this){ model ->
            if (model.code == 200){
                if (!model.data.isNullOrEmpty()) {
                    binding.noticeLayout.visibility = View.VISIBLE
                    binding.stvNotice.setList(model.data.toList())
                    binding.stvNotice.startScroll()
                }else binding.noticeLayout.visibility = View.GONE
            }else binding.noticeLayout.visibility = View.GONE
        }
        //最新资讯
        mVM.latesNewsModel.observe(this){ model ->
            if (model.code == 200){
                // The news header and carousel are shown only for code 200 with a non-empty list;
                // otherwise both are hidden.
                if (!model.data.isNullOrEmpty()) {
                    binding.hotNewsLayout.visibility = View.VISIBLE
                    binding.hotNewsList.visibility = View.VISIBLE

                    initHotNewsList(model.data)
                }else {
                    binding.hotNewsLayout.visibility = View.GONE
                    binding.hotNewsList.visibility = View.GONE
                }
            }else{
                binding.hotNewsLayout.visibility = View.GONE
                binding.hotNewsList.visibility = View.GONE
            }
        }

        // Handles the complaint lookup started by toushuBtn. The returned string is split on
        // commas, and only the first field is passed to WebActivity as the report extra; for a
        // value like x,y only x is sent. Exceptions are swallowed, and a non-200 code only closes
        // the dialog.
        version.data.observe(this){ model ->
            dismissLoading()
            if (model.code == 200){
                try {
                    val split = model.data.split(",")
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("report", split[0])
                    ActivityUtils.startActivity(intent)
                }catch (_:Exception){}
            }
        }
    }

    /**
     * Builds two-item pages for the news carousel. A single article makes one page with one item.
     * A longer list is appended to itself first, so the combined length is even and every page
     * holds two items. For articles a, b, c the list becomes a,b,c,a,b,c and the pages are [a,b],
     * [c,a], [b,c].
     */
    private fun initHotNewsList(data: List<ArticleModel>) {

        val afterList : ArrayList<ArticleModel> = ArrayList()
        if (data.size == 1){
            afterList.addAll(data)
        }else{
            afterList.addAll(data)
            afterList.addAll(data)
        }

        val hotNewsList : MutableList<List<ArticleModel>> = ArrayList()
        for (i in 0 until afterList.size step 2) {
            val sublist = ArrayList<ArticleModel>(2)
            sublist.add(afterList[i])
            // The bounds check matters only in the single-article case, where the one page holds
            // one item.
            if (i + 1 < afterList.size) sublist.add(afterList[i + 1])
            hotNewsList.add(sublist)
        }

        // A new adapter is built on each news response from the page list and the fragment's
        // context.
        val homeHotAdapter = HotBannerAdapter(hotNewsList,requireContext())
        binding.hotNewsList.apply {
            // This banner is bound to the view's lifecycle, as the top and streamer banners are.
            addBannerLifecycleObserver(viewLifecycleOwner)
            adapter = homeHotAdapter
        }
    }

    override fun initEvent() {
        // Refetches every section; the spinner is stopped in the banner observer.
        binding.refresh.setOnRefreshListener {
            getData()
        }

        // Opens the report pages; these two targets take no extras.
        Click.viewClick(binding.layoutInclude.bgjd).subscribe {
            ActivityUtils.startActivity(ReportUnscrambleActivity::class.java)
        }
        Click.viewClick(binding.reportMoreBtn).subscribe {
            ActivityUtils.startActivity(ReportActivity::class.java)
        }
        // Shows the top bar once the page is scrolled and fades it in over the first 100 px. A
        // scrollY of 0 hides it, 50 gives alpha 0.5, and 100 or more gives full opacity.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0){
                binding.toplayout.visibility = View.GONE
            }else{
                binding.toplayout.visibility = View.VISIBLE
            }
            val plh: Float = scrollY / 100f // 透明度变化频率可根据需求自己约定例如：600f数值越大透明度变化越慢
            val alpha: Float = plh.coerceIn(0f..1f) // 最小值为0 最大值为 1
            binding.toplayout.alpha = alpha
        }
        //咨询更多
        Click.viewClick(binding.consultMore).subscribe {
            // Opens the consult list page with no extras.
            ActivityUtils.startActivity(ConsultMoreActivity::class.java)
        }
        //投诉入口
        Click.viewClick(binding.toushuBtn).subscribe {
            // The dialog is closed either by the error callback below or by the version.data
            // observer in initData.
            showLoading()
            //获取投诉地址
            version.getSysDict(SystemDictBody("QQ_URL")){dismissLoading()}
        }
    }

}
