// Stands in for the app's backend (the server behind network/ApiService.kt): the JSON shapes of the
// app's models. Every field a model declares is sent (Gson leaves a missing Kotlin String null), with
// the names exactly as the model classes declare them. "s:" strings, "i:" numbers, "b:" booleans;
// "name=value" gives a default other than "" / 0 / false.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Builds JSON objects of fixed shapes from spec strings. Each spec is split into groups at ';',
 * and each group starts with a one-letter type and a colon, then lists field names, some with
 * '=default'. fill copies each named field from src, or fills a missing or JSON-null field with
 * its default, else with "", 0 or false. A string field that arrives as another primitive is
 * rewritten as its text, so the number 5 becomes "5". Any type letter other than s or b yields a
 * number, and fields the spec does not name are dropped. obj pairs alternating key and value
 * arguments and skips null values.
 */
final class Shapes {
    static final String AD = "s:advertisingId,androidScheme,appId,appName,image,iosScheme,jumpType=NONE,client,jumpUrl,name,routerId,"
            + "templateId,salePrice,iosSchemeC,androidSchemeC,jumpTypeC=NONE,jumpUrlC;b:isLogin";
    static final String ARTICLE = "s:articleTags,createTime,createUser,delFlag,display,displayEnd,displayStart,imgUrls,title,img,isLatestNews,"
            + "noticeAbstract,noticeContent,noticeId,noticeSend,noticeSendIndustry,noticeStatus,noticeTitle,id,noticeTopped,noticeType,pageNumber,"
            + "pageSize,toppedTime,url";
    static final String NOTICE = "s:articleTags,createTime,createUser,displayEnd,displayStart,img,noticeAbstract,noticeContent,noticeId,id,"
            + "noticeSend,toppedTime,url,title,imgUrls,conAbstract,content;i:delFlag,display,isLatestNews,noticeSendIndustry,noticeStatus,"
            + "noticeTopped,noticeType,pageNumber,pageSize;b:unfold";
    static final String COMPANY = "s:businessLicense,companyCode,companyId,companyName,email,fixedDividendMoney,headPhoto,identifyIdPhoto,logo,"
            + "master,otherPhoto,overdrawMoney,parentId,parentName,personalQualifications,phone,realName,totalRechargeMoney,useMoney,userId,"
            + "userMobile,userMobileEncrypt,userNameEncrypt,weChat,workplacePhoto;i:accountType,auditingDate,companyType=1,createDate,customPrice,"
            + "isAuditing,isDistribution,isSms,isSubordinates,isWithdraw,status,tradeType";
    static final String LOGIN = "s:name,userId,userMobile;i:isChan,isRegister,isNotification,firstLoginC";
    static final String USER_INFO = "s:availableMoney,bkAccountConmpany,bkAccountUser,companyCode,companyId,canWithdrawMoney,superAgentDate,"
            + "totalIncomeMoney,userId,userMobile,userName,master,toBeRecordedMoney,toBeIncomeMoney,companyGrade,nextGradeName,nextGradeIntegral,"
            + "userClassify,parentId,deductionAmount,regChan,wearProfilePicture,wearSysMedalName,wearSysMedalNum;i:accountType,agentState,"
            + "customPrice,companyType=1,isNotification,isNotice,isSubordinates,superAgentState,tradeType,userType,validReport,isPassWord,isReal";
    static final String TEMPLATE = "s:agentMaxPrice,appImage,bannerImg,companyCode,companyId,companyLogo,companyMobile,companyName,costPrice,"
            + "createId,createName,createTime,decisionEngineFlowId,defineName,description,instruction,internalPrice,logo,name,queryPrice,salePrice,"
            + "originalPrice,standardPrice,subTitle,superAgentPrice,spLevel,updateId,updateName,updateTime;i:deleted,id,idcardRequired,industry,"
            + "sortVal,state=1,theme,type,usccRequired=1,vinRequired=1,fadadaAuth,recommendTemplateId;b:changePrice,isSelect,enterprise";
    static final String INIT_ORDER = "s:encryptionToken,exceptionEnum,exceptionEnumMsg,name,orderId,queryToken,queryUserId,token,userId,"
            + "appToH5Url;i:agentType,registerType;b:genReport";
    static final String REPORT = "s:createTime,id,maskedIdCard,maskedMobile,maskedName,maskedUSCC,maskedVin,queryPrice,templateName,userInfo,"
            + "actionParam,userId,paymentNum,spGenProgress,retailPrice,reportId,costPrice,sysObjectionStatusDesc,personTemplateName,templateId,"
            + "code,introduce;i:queryType=1,type,sysObjectionStatus,isDel,isEnterpriseQuery,personTemplateId";
    static final String PAGE = "s:countId;i:current,maxLimit,pages,size,total;b:optimizeCountSql=true,searchCount=true";
    static final String VERSION = "s:createDate,description,downloadUrl,examineType,id,versionNo;i:appType,isForce,versionCode,status";
    static final String ACCOUNT_INFO = "s:accountId,agentType,bonusMoney,businessId,companyCode,companyName,useMoney;i:freezeMoney,"
            + "totalBonusMoney,totalConsumeMoney,totalPreferentialMoney,totalRechargeMoney,totalRefundMoney,totalWithdrawalMoney,type,useMoneyGive";
    static final String BK_DETAIL = "s:totalMoney;i:availableMoney,payType,queryPrice,totalConsumeMoney,totalRechargeMoney,useMoney,useMoneyGive";
    static final String PAY_WAY = "s:pwType,thirdChannel,money,app=N,appId,appName,h5=N,h5ShowType,jsapi,pacId,appChannelPull,appPullH5Path,"
            + "payWithdrawWay;i:chack=1";
    static final String PAY_PRE = "s:appid,noncestr,packageValue,partnerId,paySign,prepayId,sign,timestamp,rechargeId,alipaySDKString";
    static final String SPLICING = "s:alipaySDKString,orderId,pdOrderId,pdPayStatus,rechargeId,reportId,url,userPdId";
    static final String WX_RESULT = "s:appId,nonceStr,packageValue,partnerId,paySign,prepay_Id,signType,timeStamp";
    static final String AUTH_URL = "s:authUrl,orderId,reportId,spLevel";
    static final String ACCOUNT_CHECK = "s:name,desc,statusFlag;i:value";
    static final String ENT_PREVIEW = "s:regStatus,entName,creditCode";

    /** A new object holding exactly the spec's fields: the value from src where it has one, else the default. */
    static JsonObject fill(String spec, JsonObject src) {
        JsonObject o = new JsonObject();
        for (String group : spec.split(";")) {
            char type = group.charAt(0);
            for (String field : group.substring(2).split(",")) {
                String[] nameAndDefault = field.split("=", 2);
                String dflt = nameAndDefault.length > 1 ? nameAndDefault[1] : null;
                JsonElement v = src == null ? null : src.get(nameAndDefault[0]);
                if (v == null || v.isJsonNull()) {
                    v = switch (type) {
                        case 's' -> new JsonPrimitive(dflt == null ? "" : dflt);
                        case 'b' -> new JsonPrimitive(Boolean.parseBoolean(dflt));
                        default -> new JsonPrimitive(dflt == null ? 0 : Long.parseLong(dflt));
                    };
                } else if (type == 's' && v.isJsonPrimitive()) v = new JsonPrimitive(v.getAsString());
                o.add(nameAndDefault[0], v);
            }
        }
        return o;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }
}
