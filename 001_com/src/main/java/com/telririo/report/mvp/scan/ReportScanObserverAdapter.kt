/*
 * Wraps a single-argument Kotlin function as a lifecycle Observer, forwarding each value to it.
 * Two adapters are equal, and hash alike, when they wrap the same function.
 */
package com.telririo.report.mvp.scan

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ReportScanObserverAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Compares only the wrapped functions, so a different adapter type that also implements
     * FunctionAdapter can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
