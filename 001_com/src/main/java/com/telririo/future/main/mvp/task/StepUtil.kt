/*
 * Holds mutable step state shared across the process by the step helper functions.
 */
package com.telririo.future.main.mvp.task

class StepUtil {
	companion object {
		var sStepSource: String = SOURCE_SYSTEM
		var sStepCount: Int = 0
		@JvmField
		var isSetStepValue = false
	}
}
