/*
 * Declares an empty class that holds no state and has no methods.
 */
package com.telririo.circle.mvp.start

class PoiSearchActivity {

}
