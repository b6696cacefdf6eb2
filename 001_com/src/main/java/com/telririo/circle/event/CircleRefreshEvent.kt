/*
 * Event object carrying a single flag, refreshAll, for circle refresh subscribers.
 */
package com.telririo.circle.event

class CircleRefreshEvent(val refreshAll: Boolean)
