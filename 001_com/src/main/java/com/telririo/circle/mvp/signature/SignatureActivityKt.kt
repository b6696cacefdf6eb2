/*
 * Request codes that tell join and edit launches and responses of SignatureActivity apart.
 */
package com.telririo.circle.mvp.signature

const val ADD_REQUEST_CODE = 10030

const val SIGNATURE_REQUEST_CODE = 10031
