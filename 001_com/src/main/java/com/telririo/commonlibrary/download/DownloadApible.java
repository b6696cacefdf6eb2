/*
 * Retrofit interface with one call: it POSTs a DownloadPdfParams body as JSON to the report PDF
 * endpoint and emits the DownloadPdfBean reply through an RxJava Observable.
 */
package com.telririo.commonlibrary.download;

import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.download.bean.DownloadPdfParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 报告 PDF 下载地址
 */
public interface DownloadApible {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/report/download_pdf/")
    Observable<DownloadPdfBean> downloadPdf(@Body DownloadPdfParams params);
}
