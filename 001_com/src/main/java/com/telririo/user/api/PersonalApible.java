/*
 * Retrofit declarations for the account area: profile, password, email and user name changes, push
 * device, logout, favourites, genome data and its links, and privacy switches. Each method returns
 * an RxJava3 Observable, so a request goes out only when subscribed. Writes post a JSON body built
 * from a typed params class, a JsonObject or a Map, and its keys become the server's field names.
 * Several reads are GETs keyed by unique_id. An email change takes three calls in order: request a
 * code, validate it, then submit.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.user.bean.BindWXBean;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.FavoriteItemBean;
import com.telririo.user.bean.GenomesParams;
import com.telririo.user.bean.ImportDataProfileBean;
import com.telririo.user.bean.LinkDataListBean;
import com.telririo.user.bean.LogoutBean;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.bean.UploadShowBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * logout is a POST with no body and no JSON headers, unlike the other writes. editLinkData decodes
 * into a raw JsonObject rather than a bean, so its caller reads fields by key. setHaplogroupSwitch
 * and updateHaplogroupShow look alike but hit different paths, so pick the one whose route is
 * wanted. updateStatisticsInfo posts to a feeds path even though it is declared here.
 */
public interface PersonalApible {

    //保存个人资料
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/profile_setting/")
    Observable<CommonBean> profileSetting(@Body ProfileSettingParams params);

    //修改密码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/modify_password/")
    Observable<CommonBean> modifyPassword(@Body Map<String, Object> params);

    //绑定微信
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/bind_weixin/")
    Observable<BindWXBean> bindWeixin(@Body Map<String, Object> params);

    //我的收藏
    @GET("api/app/personal/get_favorite_items/")
    Observable<FavoriteItemBean> getFavoriteItems();

    //取消收藏
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/discollect/")
    Observable<CommonBean> discollect(@Body JsonObject body);

    //上传展示行为
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/feeds/upload_show_behavior/")
    Observable<BaseBean> updateStatisticsInfo(@Body UploadShowBean param);

    //注销推送设备
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/unregister_device/")
    Observable<LogoutBean> unregisterDevice(@Body Map<String, String> params);

    //退出登录
    @POST("api/app/account/logout/")
    Observable<LogoutBean> logout();

    //修改邮箱-获取验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/get_modify_email_code/")
    Observable<CommonBean> getModifyEmailCode(@Body Map<String, Object> params);

    //修改邮箱-校验验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/modify_email_valid/")
    Observable<CommonBean> modifyEmailValid(@Body Map<String, Object> params);

    //修改邮箱-提交
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/modify_email_process/")
    Observable<CommonBean> modifyEmailProcess(@Body Map<String, Object> params);

    //修改用户名
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/modify_user_name/")
    Observable<CommonBean> modifyUserName(@Body Map<String, Object> params);

    //遗传数据
    @GET("api/app/personal/get_genomes/")
    Observable<GenomesBean> getGenomes(@Query("unique_id") String uniqueId);

    //保存遗传数据资料
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/save_genomes/")
    Observable<CommonBean> saveGenomes(@Body GenomesParams params);

    //单倍群展示开关
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/set_haplogroup_switch/")
    Observable<CommonBean> setHaplogroupSwitch(@Body Map<String, Object> params);

    //亲缘关系隐私设置
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/set_relationship_privacy/")
    Observable<CommonBean> setRelationshipPrivacy(@Body Map<String, Object> params);

    //导入数据资料
    @GET("api/app/personal/get_import_data_profile/")
    Observable<ImportDataProfileBean> getImportDataProfile(@Query("unique_id") String uniqueId);

    //编辑导入数据资料
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/edit_genome/")
    Observable<BoolResultBean> editGenome(@Body Map<String, Object> params);

    //数据关联列表
    @GET("api/app/personal/get_link_data_list/")
    Observable<LinkDataListBean> getLinkDataList();

    //编辑数据关联
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/edit_link_data/")
    Observable<JsonObject> editLinkData(@Body Map<String, Object> params);

    //编辑关联样本资料
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/edit_link_sample/")
    Observable<BaseBean> editLinkSample(@Body Map<String, Object> params);

    //亲缘匹配开关
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/update_dna_relatives/")
    Observable<CommonBean> updateDnaRelatives(@Body Map<String, Object> params);

    //单倍群展示开关
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/update_haplogroup_show/")
    Observable<CommonBean> updateHaplogroupShow(@Body Map<String, Object> params);
}
