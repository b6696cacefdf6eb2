/*
 * Event object carrying a single flag, addCircle, for circle status subscribers.
 */
package com.telririo.circle.event

class CircleStatusChangedEvent(val addCircle: Boolean)
