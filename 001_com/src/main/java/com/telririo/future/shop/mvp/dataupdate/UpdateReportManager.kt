/*
 * Fetches available upgrade reports in a coroutine and publishes either the list or an error
 * through shared LiveData; logout clears the list by posting null.
 */
package com.telririo.future.shop.mvp.dataupdate

import androidx.lifecycle.MutableLiveData

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.repository.BaseRepositoryManager
import com.telririo.commonlibrary.vm.ErrorBean
import com.telririo.commonlibrary.vm.getDefaultError

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object UpdateReportManager {

    private val baseModel: BaseRepositoryManager = BaseApplication.getAppComponent().appManager

    val updateReportListLiveData = MutableLiveData<List<UpdateReportListBean.ReportBean>>()

    val errorLiveData = MutableLiveData<ErrorBean>()

    fun getUpdateReportListByModel() {
        MainScope().launch {
            try {
                val api = baseModel.getApi(DataUpdateApible::class.java)
                val bean = api.getAvailableUpgradeReportsList()
                // errno 1 counts as success; a missing rsm or list posts an empty list, so only
                // logout posts null.
                if (bean.errno == 1) {
                    updateReportListLiveData.postValue(bean.rsm?.reportsList ?: listOf())
                } else {
                    errorLiveData.postValue(ErrorBean(bean.err))
                }
            } catch (e: Exception) {
                // Any thrown exception posts the default error instead of a server message.
                errorLiveData.postValue(getDefaultError())
            }
        }

    }

    fun logout() {
        updateReportListLiveData.postValue(null)
    }
}
