/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.telririo.circle.mvp.intestine

class IntestineRecordEvent
