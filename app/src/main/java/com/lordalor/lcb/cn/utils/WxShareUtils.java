/*
 * Wraps the WeChat open SDK for three actions: opening a customer service chat, requesting login
 * authorization, and sharing a web page. Each method creates its own IWXAPI and shows a short
 * toast and returns when WeChat is not installed. Otherwise it fills in a request object and
 * passes it to sendReq. None of them waits for or reads a reply.
 */
package com.lordalor.lcb.cn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordalor.lcb.cn.R;

public class WxShareUtils {
    /**
     * 打开微客服
     * @param mContext
     */
    public static void openWXCustomer(final Context mContext, final String url, final String corpId){
        // Unlike shareWeb, this method uses an app id fixed in code instead of one passed in by
        // the caller.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext,"您还没有安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        //判断当前微信的版本是否支持 微客服
        int wxSdkVersion = api.getWXAppSupportAPI();
        // When the installed WeChat reports an API level below the one that customer service chat
        // needs, nothing is sent and a toast is shown instead.
        if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            api.sendReq(req);
        } else {
            Toast.makeText(mContext, "您的微信版本不支持此功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微信授权登录
     * @param mContext
     */
    public static void getCode(final Context mContext){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext,"您还没有安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The request asks for the user info scope. The state is a fixed value, so it cannot be
        // used to match a reply to this particular request.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    /**
     * 网页分享
     * @param mContext
     * @param appId
     * @param url
     * @param title
     * @param text
     * @param bitmap
     * @param wxSceneTimeline
     */
    public static void shareWeb(Context mContext,String appId,String url,String title,final String text,Bitmap bitmap,int wxSceneTimeline){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext,"您还没有安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = text;
        // A missing or recycled bitmap is replaced by the app logo, so thumbData is always filled
        // from some bitmap.
        if(bitmap == null || bitmap.isRecycled()){
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_logo);
        }
        mediaMessage.thumbData = Util.bmpToByteArray(bitmap,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = mediaMessage;

        // Only 0 sends the page to a single chat; any other value posts it to the timeline.
        if(wxSceneTimeline == 0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

}
