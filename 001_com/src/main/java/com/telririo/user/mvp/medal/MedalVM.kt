/*
 * Loads a user's medal list, a single medal's detail, and sets which medals are shown on the
 * personal page or community. Each call posts to the shared loading, error or result LiveData from
 * inside launch. Medal list results go to medalListLiveData and detail to medalDetailLiveData.
 * Show, hide and community calls all post to commonLiveData, each tagged with its own code in
 * identityID.
 */
package com.telririo.user.mvp.medal

import androidx.lifecycle.MutableLiveData

import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.vm.BaseViewModel
import com.telririo.commonlibrary.vm.ErrorBean
import com.telririo.commonlibrary.vm.LoadingBean
import com.telririo.user.UserApplication

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class MedalVM : BaseViewModel() {

    /**
     * These values are written into identityID of a successful CommonBean so an observer of
     * commonLiveData can tell which call it answers; getMedalById posts its bean without setting
     * one.
     */
    val PERSON_SHOW_CODE = 11111
    val PERSON_HIDE_CODE = 22222
    val COMMUNITY_CODE = 33333


    /**
     * The api proxy comes from the application's repository manager and is created once per view
     * model.
     */
    private val model = UserApplication.getComponent().repositoryManager
    private val api: MedalApible = model.getApi(MedalApible::class.java)

    val medalListLiveData = MutableLiveData<MedalListBean>()
    val medalDetailLiveData = MutableLiveData<MedalDetailBean.Rsm>()
    val commonLiveData = MutableLiveData<CommonBean>()

    /**
     * 获取个人勋章列表（个人空间）
     * @param isMaster 是否为登录用户
     */
    fun getMedalList(uid: Int, isMaster: Boolean, isShowLoading: Boolean = true) {
        // When isShowLoading is false no loading-on event is posted, but success still posts
        // loading off.
        if (isShowLoading) {
            loadingLiveData.postValue(LoadingBean(true))
        }
        launch({
            // The user's medals are always requested; all medals and the summary are requested
            // only for isMaster, and all requests run at the same time before being awaited.
            var myList = async { api.getMedalListByUid(uid) }
            var allList: Deferred<AllMedalBean>? = null
            var medalCount: Deferred<MedalCountBean>? = null
            if (isMaster) {
                allList = async { api.getAllMedals() }
                medalCount = async { api.getUserMedalsSummary() }
            }
            var myMedals = myList.await()
            val allMedals = allList?.await()
            val medalsSummary = medalCount?.await()
            // Both values are non-null only on the isMaster path, since otherwise the deferreds
            // stay null.
            if (allMedals != null && medalsSummary != null) {
                // Only the errno of myMedals and allMedals decides success here; on failure both
                // beans go to postError.
                if (myMedals.errno == BaseBean.SUCCESS && allMedals.errno == BaseBean.SUCCESS) {
                    val list = ArrayList<MedalItemBean>()
                    if (myMedals.rsm.isNullOrEmpty()) {
                        // With no earned medals, every entry of the all-medals list is wrapped as
                        // an item in its original order.
                        allMedals.rsm?.let { list.addAll(it.map { MedalItemBean(info = it) }) }
                    } else {
                        // Earned medals follow the order of the all-medals list, matched by
                        // action; unearned ones are kept apart so they sort after every earned one.
                        val unearned = ArrayList<MedalItemBean>()
                        allMedals.rsm?.forEach {
                            val item =
                                myMedals.rsm?.firstOrNull { m -> m.info?.action == it.action }
                            if (item == null) {
                                unearned.add(MedalItemBean(info = it))
                            } else {
                                list.add(item)
                            }
                        }
                        // Example: all medals A, B, C with A and C earned gives A, C, then B.
                        list.addAll(unearned)
                    }
                    // A final item with a null info is always appended after the merged medals.
                    list.add(MedalItemBean(info = null))
                    loadingLiveData.postValue(LoadingBean(false))
                    // The earned count comes from the summary and the total from the all-medals
                    // list size, each 0 when its rsm is null.
                    medalListLiveData.postValue(
                        MedalListBean(
                            list,
                            medalsSummary.rsm?.medalsCount ?: 0,
                            allMedals.rsm?.size ?: 0
                        )
                    )
                } else {
                    postError(myMedals, allMedals)
                }
            } else {
                // On this path success is judged by a non-null rsm, not by errno.
                if (myMedals.rsm != null) {
                    loadingLiveData.postValue(LoadingBean(false))
                    // The count is the size of the returned list, so three medals give 3.
                    myMedals.medalsCount = myMedals.rsm?.size ?: 0
                    medalListLiveData.postValue(myMedals)
                } else {
                    errorLiveData.postValue(ErrorBean(myMedals.err))
                }
            }
        })
    }

    /**
     * 根据id获取勋章
     */
    fun getMedalById(medalId: String) {
        launch({
            val bean = api.getMedalById(medalId)
            if (bean.errno == BaseBean.SUCCESS) {
                commonLiveData.postValue(bean)
            } else {
                errorLiveData.postValue(ErrorBean(bean.err))
            }
        })
    }

    /**
     * 获取勋章详情
     * @param medalId 勋章id
     */
    fun getMedalDetail(uid: Int, medalId: String) {
        // Loading is always shown here, and turned off only on success.
        loadingLiveData.postValue(LoadingBean(true))
        launch({
            val bean = api.getUserMedalById(uid, medalId)
            // The non-null check on rsm is what makes the forced unwrap on the next branch hold.
            if (bean.errno == BaseBean.SUCCESS && bean.rsm != null) {
                loadingLiveData.postValue(LoadingBean(false))
                medalDetailLiveData.postValue(bean.rsm!!)
            } else {
                errorLiveData.postValue(ErrorBean(bean.err))
            }
        })
    }

    /**
     * 个人展示-个人页面
     * @param medalId 勋章id
     */
    fun showPerson(medalId: String) {
        launch({
            val bean = api.setMedalTopShow(medalId)
            if (bean.errno == BaseBean.SUCCESS) {
                bean.identityID = PERSON_SHOW_CODE
                commonLiveData.postValue(bean)
            } else {
                errorLiveData.postValue(ErrorBean(bean.err))
            }
        })
    }

    /**
     * 取消个人展示-个人页面
     * @param medalId 勋章id
     */
    fun hidePerson(medalId: String) {
        launch({
            val bean = api.unsetMedalTopShow(medalId)
            if (bean.errno == BaseBean.SUCCESS) {
                bean.identityID = PERSON_HIDE_CODE
                commonLiveData.postValue(bean)
            } else {
                errorLiveData.postValue(ErrorBean(bean.err))
            }
        })
    }

    /**
     * 设置社区展示的勋章
     * @param medalAction 勋章action
     */
    fun setCommunity(medalAction: String) {
        launch({
            // This call selects the medal by its action string, not by an id.
            val bean = api.setUserMedalByAction(medalAction)
            if (bean.errno == BaseBean.SUCCESS) {
                bean.identityID = COMMUNITY_CODE
                commonLiveData.postValue(bean)
            } else {
                errorLiveData.postValue(ErrorBean(bean.err))
            }
        })
    }


}
