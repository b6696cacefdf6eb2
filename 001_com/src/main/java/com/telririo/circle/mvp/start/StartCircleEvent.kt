/*
 * Declares an empty class with no fields, members or data.
 */
package com.telririo.circle.mvp.start

class StartCircleEvent
