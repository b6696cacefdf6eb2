/*
 * Declares the Retrofit endpoints for daily tasks: the task list, check-in registration, step-log
 * upload, product detail, and reading and submitting task upload data. Each method returns an
 * RxJava Observable that sends the request when subscribed and emits the parsed bean. The JSON
 * POSTs set explicit content and accept headers. The two upload-data calls take a free-form string
 * map instead of a typed params class, so the caller decides which keys reach the server.
 */
package com.telririo.future.main.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.bean.UpdateStepLogsBean;
import com.telririo.future.main.bean.TaskCheckinParams;
import com.telririo.future.main.bean.TaskListBean;
import com.telririo.future.main.bean.UpdateStepLogsParams;
import com.telririo.future.main.bean.UploadPointBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so the base URL of the Retrofit instance that builds this interface decides
 * the host. getProductInfo passes its id as a query parameter, so id 42 becomes ?id=42 on the
 * detail path.
 */
public interface TaskApible {
    /*
      获取任务列表
     */
    @GET("api/app/checkin/get_task_list/")
    Observable<TaskListBean> getTaskList();

    /*
      开通每日任务
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/checkin/register_checkin/")
    Observable<CommonBean> registerCheckin(@Body TaskCheckinParams params);

    /*
      上传步数
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/checkin/update_step_logs/")
    Observable<UpdateStepLogsBean> updateStepLogs(@Body UpdateStepLogsParams params);

    /*
      获取商品信息
     */
    @GET("api/app/shop/detail/")
    Observable<ProductInfoShellBean> getProductInfo(@Query("id") String id);

    /*
      获取任务上传状态
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/checkin/get_task_upload_point/")
    Observable<UploadPointBean> getTaskUploadPoint(@Body Map<String, String> param);

    /*
      提交任务上传数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/checkin/submit_task_upload_data/")
    Observable<CommonBean> submitTaskUploadData(@Body Map<String, String> param);
}
