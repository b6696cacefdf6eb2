/*
 * Loads the report-upgrade screen's data and publishes it through LiveData that a view observes.
 * getUpdateListData fetches the product price, the promo discount and the list of upgradeable
 * reports together, then publishes them as one result. refreshUpdateList reloads only the list.
 * For a chosen report, getValidationInfo polls until the server reports success, and
 * prepareUpgradeData fetches the preparation data. Failures go to the shared errorLiveData, and
 * VALIDATION_TYPE and PREPARE_TYPE tag the errors the observer must tell apart.
 */
package com.telririo.future.shop.mvp.dataupdate

import androidx.lifecycle.MutableLiveData

import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.vm.BaseViewModel
import com.telririo.commonlibrary.vm.ErrorBean
import com.telririo.commonlibrary.vm.LoadingBean
import com.telririo.commonlibrary.vm.getDefaultError
import com.telririo.future.shop.ShopCartApplication
import com.telririo.future.shop.dagger.ShopRepositoryManager

import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class DataUpdateVM : BaseViewModel() {

    private val model: ShopRepositoryManager = ShopCartApplication.getComponent().mainStoreManager
    val api: DataUpdateApible = model.getApi(DataUpdateApible::class.java)

    val updatePriceLiveData = MutableLiveData<UpdatePriceBean>()
    val reportListLiveData = MutableLiveData<List<UpdateReportListBean.ReportBean>>()
    val validationLiveData = MutableLiveData<ValidationInfoBean.Rsm>()
    val prepareLiveData = MutableLiveData<UpdatePromoCodeBean.Rsm>()

    fun getUpdateListData() {
        loadingLiveData.postValue(LoadingBean(true))
        launch {

            // The three requests start together, and the awaits below only collect their results,
            // so the wait lasts about as long as the slowest call.
            val productInfoD = async {
                api.getProductInfo(AppConfigManager.getInstance().appConfig.genomesImportProductId)
            }

            val promoCodeD = async {
                api.getProductPromoInfo(
                    mapOf("product_type" to "UPGRADE")
                )
            }

            val updateListD = async {
                api.getAvailableUpgradeReportsList()
            }

            val productBeanInfo = productInfoD.await()
            val promoCodeBeanInfo = promoCodeD.await()
            val updateListBeanInfo = updateListD.await()

            // An errno of 1 counts as success, and all three calls must succeed. If one fails, for
            // example the promo call with errno 0, all three responses go to postError and nothing
            // is published.
            if (productBeanInfo.errno == 1 && promoCodeBeanInfo.errno == 1 && updateListBeanInfo.errno == 1) {
                loadingLiveData.postValue(LoadingBean(false))
                val productInfo = productBeanInfo.rsm?.product_info;

                // Loading is already cleared at this point, so a missing product or amount ends in
                // the default error instead of a price.
                if (productInfo == null || productInfo.amount == null) {
                    errorLiveData.postValue(getDefaultError())
                } else {
                    updatePriceLiveData.postValue(UpdatePriceBean(
                            promoCodeBeanInfo.rsm?.discountAmount,
                            productInfo.amount,
                            productInfo.marketing_campaign_end_time,
                            productInfo.marketing_campaign_rule
                    ))
                    reportListLiveData.postValue(updateListBeanInfo.rsm?.reportsList)
                }
            } else {
                postError(productBeanInfo, promoCodeBeanInfo, updateListBeanInfo)
            }
        }
    }

    fun refreshUpdateList() {
        launch({
            // Reloads only the list and shows no loading state. Any errno other than 1 leaves the
            // current list as it is.
            val updateListBeanInfo = api.getAvailableUpgradeReportsList()
            if (updateListBeanInfo.errno == 1) {
                reportListLiveData.postValue(updateListBeanInfo.rsm?.reportsList)
            }
        }, null)
    }

    fun getValidationInfo(uniqueId: String) {

        launch({
            val validationInfoBean = api.getUpgradeValidationInfo(mapOf("unique_id" to uniqueId))
            // A null rsm counts as a rejection, and the server's err text is passed on in the
            // error.
            if (validationInfoBean.rsm == null) {
                errorLiveData.postValue(ErrorBean(validationInfoBean.err, type = VALIDATION_TYPE))
            } else {
                if (validationInfoBean.rsm.status == "success") {
                    validationLiveData.postValue(validationInfoBean.rsm)
                } else {
                    // Not ready yet: poll again after a short wait
                    delay(2000)
                    // Each retry launches a new coroutine after 2000 ms. Polling stops only when
                    // the status equals success or rsm comes back null.
                    getValidationInfo(uniqueId)
                }
            }
        }, {
            errorLiveData.postValue(getDefaultError(type = VALIDATION_TYPE))
        })
    }


    fun prepareUpgradeData(uniqueId: String) {
        launch({
            val prepareBean = api.prepareReportUpgradeData(mapOf("unique_id" to uniqueId))
            if (prepareBean.rsm == null) {
                errorLiveData.postValue(ErrorBean(prepareBean.err, type = PREPARE_TYPE))
            } else {
                prepareLiveData.postValue(prepareBean.rsm)
            }
        }, {
            errorLiveData.postValue(getDefaultError(type = PREPARE_TYPE))
        })
    }

    /**
     * These codes tag each ErrorBean so observers of the shared errorLiveData can tell validation
     * errors from prepare errors.
     */
    val VALIDATION_TYPE = 1111
    val PREPARE_TYPE = 2222

}
