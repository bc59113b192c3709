/*
 * Declares the app's HTTP endpoints for Retrofit: each method maps a path relative to the
 * configured base URL to a request, has the converter serialize its @Body object as the request
 * body, and returns a Deferred that the caller awaits to get a BaseModel carrying code, msg,
 * result and the typed data. Returning Deferred requires the Retrofit instance to have a call
 * adapter for it. The interface holds no state and imposes no call order, and several methods
 * reuse the same body type for different endpoints.
 */
package com.lordalor.lcb.cn.network

import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.lcb.cn.base.ActivateBody
import com.lordalor.lcb.cn.ui.history.mv.body.ReportBody
import com.lordalor.lcb.cn.ui.history.mv.body.ReportDeleteBody
import com.lordalor.lcb.cn.ui.history.mv.model.ReportModel
import com.lordalor.lcb.cn.ui.home.mv.body.AuthUrlBody
import com.lordalor.lcb.cn.ui.home.mv.body.BannerBody
import com.lordalor.lcb.cn.ui.home.mv.body.EnterpriseBody
import com.lordalor.lcb.cn.ui.home.mv.body.ListSysNoticeBody
import com.lordalor.lcb.cn.ui.home.mv.body.LoginBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportPreviewBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.home.mv.body.SaveSelectEntBody
import com.lordalor.lcb.cn.ui.home.mv.body.SignBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateImageBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateListBody
import com.lordalor.lcb.cn.ui.home.mv.model.ArticleModel
import com.lordalor.lcb.cn.ui.home.mv.model.AuthUrlModel
import com.lordalor.lcb.cn.ui.home.mv.model.BannerModel
import com.lordalor.lcb.cn.ui.home.mv.model.EnterpriseModel
import com.lordalor.lcb.cn.ui.home.mv.model.EnterprisePersonTemplateModel
import com.lordalor.lcb.cn.ui.home.mv.model.InitOrderModel
import com.lordalor.lcb.cn.ui.home.mv.model.ListSysNoticeModel
import com.lordalor.lcb.cn.ui.home.mv.model.LoginModel
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel
import com.lordalor.lcb.cn.ui.home.mv.model.SignModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateImageModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel
import com.lordalor.lcb.cn.ui.login.mv.body.ApplyChanBody
import com.lordalor.lcb.cn.ui.login.mv.body.SetPasswordBody
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.lunch.HuaweiActiveBody
import com.lordalor.lcb.cn.ui.lunch.StartBody
import com.lordalor.lcb.cn.ui.main.SystemDictBody
import com.lordalor.lcb.cn.ui.main.VersionModel
import com.lordalor.lcb.cn.ui.main.VersionRequest
import com.lordalor.lcb.cn.ui.my.mv.body.AccountCheckBody
import com.lordalor.lcb.cn.ui.my.mv.body.ChangePhoneBody
import com.lordalor.lcb.cn.ui.my.mv.body.LogOffBody
import com.lordalor.lcb.cn.ui.my.mv.body.UserInfoBody
import com.lordalor.lcb.cn.ui.my.mv.model.AccountCheckModel
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel
import com.lordalor.lcb.cn.ui.pay.vm.body.PayConfigBody
import com.lordalor.lcb.cn.ui.pay.vm.body.PayReportBody
import com.lordalor.lcb.cn.ui.pay.vm.body.SplicingPayBody
import com.lordalor.lcb.cn.ui.pay.vm.model.AppPayConfigModel
import com.lordalor.lcb.cn.ui.pay.vm.model.PayPreModel
import com.lordalor.lcb.cn.ui.pay.vm.model.SplicingPayModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    /**
     * The response data is typed as String, so whatever the server puts there must deserialize as
     * a string.
     */
    @POST("report/openService/verify-code/send")
    fun getSmsCode(@Body smsCodeRequest: SmsCodeBody): Deferred<BaseModel<String>>

    /**
     * initOrderAsync and prtCrateReport both take a ReportQueryBody, so changing that class
     * changes the JSON sent to both endpoints.
     */
    @POST("ord/openService/initOrder")
    fun initOrderAsync(@Body reportQueryRequest: ReportQueryBody): Deferred<BaseModel<InitOrderModel>>

    @POST("report/openService/start")
    fun getStartDataAsync(@Body startRequest: StartBody): Deferred<BaseModel<String>>

    /**
     * activate, register, paid and the three ocean-engine methods all post an ActivateBody and
     * leave data untyped as Any, so callers can rely only on code, msg and result.
     */
    @POST("report/openService/active")
    fun activate(@Body body: ActivateBody): Deferred<BaseModel<Any>>

    @POST("report/advertising/openService/find")
    fun getBannerUrl(@Body bannerRequest: BannerBody): Deferred<BaseModel<ArrayList<BannerModel>>>

    @POST("pay/pw/appPayConfig")
    fun getpayAppPayConfig(@Body payConfigRequest: PayConfigBody): Deferred<BaseModel<AppPayConfigModel>>

    @POST("pay/pay/payPre")
    fun getPayPre(@Body payPreRequest: PayPreBody): Deferred<BaseModel<PayPreModel>>

    /**
     * Returns a single VersionModel, which VersionDialog reads for isForce, versionNo, description
     * and downloadUrl.
     */
    @POST("mobile/app/getNewSysAppVersion")
    fun getgetSysAppVersion(@Body body: VersionRequest): Deferred<BaseModel<VersionModel>>

    /**
     * splicingPayAsync and directQueryPayAsync share both the SplicingPayBody request and the
     * SplicingPayModel response; only the path differs, so swapping one call for the other still
     * compiles.
     */
    @POST("mobile/hd/pd/pay")
    fun splicingPayAsync(@Body splicingPayRequest: SplicingPayBody): Deferred<BaseModel<SplicingPayModel>>

    @POST("mobile/hd/pd/directQueryPay")
    fun directQueryPayAsync(@Body splicingPayRequest: SplicingPayBody): Deferred<BaseModel<SplicingPayModel>>

    @POST("mobile/template/listIndustryTemplate")
    fun getListIndustryTemplate(@Body templateListRequest: TemplateListBody): Deferred<BaseModel<List<TemplateModel>>>

    @POST("mobile/template/getTemplate")
    fun getTemplate(@Body templateRequest: TemplateBody): Deferred<BaseModel<TemplateModel>>

    @POST("bg/template/getThreeElementImage")
    fun getTemplateImage(@Body templateImageBody: TemplateImageBody): Deferred<BaseModel<TemplateImageModel>>

    /**
     * The only GET here; it takes no parameters, so the request is defined entirely by the path.
     */
    @GET("mobile/report/getEnterprisePersonTemplate")
    fun getEnterprisePersonTemplateAsync(): Deferred<BaseModel<EnterprisePersonTemplateModel>>

    @POST("mobile/report/listLast20Records")
    fun getListLast20RecordsAsync(): Deferred<BaseModel<Array<String>>>

    @POST("mobile/report/checkEnterpriseOwner")
    fun checkEnterpriseOwnerAsync(@Body enterpriseRequest: EnterpriseBody): Deferred<BaseModel<EnterpriseModel>>

    @POST("mobile/report/createReport")
    fun createReportAsync(@Body payReportRequest: PayReportBody): Deferred<BaseModel<String>>

    @POST("mobile/fadada/sign")
    fun signAsync(@Body signRequest: SignBody): Deferred<BaseModel<SignModel>>

    /**
     * getMyReport and UnfinishedReportAsync take the same ReportBody and return ReportModel, but
     * go to different path prefixes, mobile/report and core/sp.
     */
    @POST("mobile/report/listMyReportByPage")
    fun getMyReport(@Body reportRequest: ReportBody): Deferred<BaseModel<ReportModel>>

    @POST("core/sp/unfinished")
    fun UnfinishedReportAsync(@Body reportRequest: ReportBody): Deferred<BaseModel<ReportModel>>

    /**
     * Posts to updateExpire rather than a delete path and reports the outcome as a Boolean in
     * data.
     */
    @POST("mobile/report/updateExpire")
    fun reportDelete(@Body reportDeleteRequest: ReportDeleteBody): Deferred<BaseModel<Boolean>>

    @POST("mobile/report/mobile/report/preCrateReport")
    fun prtCrateReport(@Body reportQueryRequest: ReportQueryBody): Deferred<BaseModel<String>>

    @POST("mobile/app/applyChan")
    fun applyChanAsync(@Body applyChanRequest: ApplyChanBody): Deferred<BaseModel<String>>

    @POST("mobile/app/getUserInfo")
    fun getUserInfo(@Body userInfoRequest: UserInfoBody): Deferred<BaseModel<UserInfoModel>>

    /**
     * The dictionary comes back as a single String in data rather than as a typed model.
     */
    @POST("mobile/app/getSysDict")
    fun getSysDiceAsync(@Body systemDictRequest: SystemDictBody): Deferred<BaseModel<String>>

    @POST("mobile/advsettings/listBrsBizArticle")
    fun getListBrsBizArticle(@Body body: ListSysNoticeBody): Deferred<BaseModel<ListSysNoticeModel>>

    @POST("mobile/app/login")
    fun login(@Body loginRequest: LoginBody): Deferred<BaseModel<LoginModel>>

    /**
     * Like getListLast20RecordsAsync, this POST carries no body; data is a list of ArticleModel.
     */
    @POST("mobile/advsettings/latestNews")
    fun getlatesNews(): Deferred<BaseModel<List<ArticleModel>>>

    @POST("mobile/app/setPassWordByToken")
    fun setPassWordByTokenAsync(@Body setPasswordRequest: SetPasswordBody): Deferred<BaseModel<String>>

    @POST("core/sp/authUrl")
    fun getAuthUrl(@Body body: AuthUrlBody): Deferred<BaseModel<AuthUrlModel>>

    @POST("report/account/checkV2")
    fun accountCheck(@Body body: AccountCheckBody): Deferred<BaseModel<AccountCheckModel>>

    @POST("core/sp/selectEnt")
    fun saveSelectEnt(@Body body: SaveSelectEntBody): Deferred<BaseModel<String>>

    /**
     * The method name differs from its path: it posts to core/sp/entList and parses data as a list
     * of ReportPreviewModel.
     */
    @POST("core/sp/entList")
    fun getReportPreview(@Body body: ReportPreviewBody): Deferred<BaseModel<ArrayList<ReportPreviewModel>>>

    /**
     * Unlike the activation calls that post ActivateBody, this one posts a HuaweiActiveBody and
     * types data as String.
     */
    @POST("huawei/trans/callBack")
    fun huaweiActive(@Body body:HuaweiActiveBody): Deferred<BaseModel<String>>

    @POST("report/register")
    fun register(@Body body: ActivateBody): Deferred<BaseModel<Any>>

    @POST("report/paid")
    fun paid(@Body body : ActivateBody): Deferred<BaseModel<Any>>

    /**
     * These three mirror register, paid and activate at separate ocean-engine paths with the same
     * ActivateBody, so which endpoint gets the event depends only on which method is called.
     */
    @POST("report/ocean-engine/register")
    fun dyregister(@Body body: ActivateBody): Deferred<BaseModel<Any>>

    @POST("report/ocean-engine/payment")
    fun dypaid(@Body body : ActivateBody): Deferred<BaseModel<Any>>

    @POST("report/ocean-engine/active")
    fun dyactivate(@Body body : ActivateBody): Deferred<BaseModel<Any>>


    /**
     * updateMobile and logOff post bodies of different types (ChangePhoneBody, LogOffBody), so the
     * serialized JSON differs.
     */
    @POST("mobile/app/updateMobile")
    fun updateMobile(@Body changePhoneRequest: ChangePhoneBody): Deferred<BaseModel<String>>

    @POST("mobile/app/cancellationAccount")
    fun logOff(@Body logOffRequest: LogOffBody): Deferred<BaseModel<String>>

}
