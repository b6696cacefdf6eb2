/*
 * Runs suspend requests in viewModelScope and reports failures through errorLiveData, with loading
 * state held in loadingLiveData. launch wraps each request so fail runs before complete; postError
 * posts the message of the first unsuccessful result bean.
 */
package com.telririo.commonlibrary.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telririo.commonlibrary.basebean.BaseBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * 异常
     */
    val errorLiveData = MutableLiveData<ErrorBean>()

    /**
     * 协程方式执行请求
     */
    protected fun launch(
        request: suspend CoroutineScope.() -> Unit,
        fail: (suspend (e: Exception) -> Unit)? = {
            errorLiveData.postValue(getDefaultError())
        },
        complete: (suspend () -> Unit)? = null
    ) {
        // Gets throwables the try below does not catch, such as an Error from request or an
        // exception thrown by fail or complete, and reruns the callbacks in a new coroutine.
        val httpExceptionBuilder = CoroutineExceptionHandler { _, func ->
            viewModelScope.launch {
                // Stops here if viewModelScope is already cancelled, so callbacks never run after
                // the ViewModel is cleared.
                ensureActive()
                if (func is Exception) {
                    fail?.invoke(func)
                }
                complete?.invoke()
            }
        }
        viewModelScope.launch(httpExceptionBuilder) {
            try {
                request()
            } catch (e: Exception) {
                // With fail set to null, the exception is dropped and only complete runs.
                fail?.invoke(e)
            } finally {
                complete?.invoke()
            }
        }
    }

    /**
     * 协程方式执行请求, 失败时发送默认错误
     */
    protected fun launch(request: suspend CoroutineScope.() -> Unit) {
        // Leaves fail at its default, so any failure posts getDefaultError().
        launch(request, complete = null)
    }

    /**
     * 发送提示
     */
    fun postError(vararg beans: BaseBean) {
        for (item in beans) {
            // For beans (success, failA, failB), only failA's err is posted.
            if (item.errno != BaseBean.SUCCESS) {
                errorLiveData.postValue(ErrorBean(item.err))
                break
            }
        }
    }

    /**
     * Loading，指代某一步骤的进度状态
     */
    val loadingLiveData = MutableLiveData<LoadingBean>()
}
