/*
 * Holds one upgrade package's amount, project id, title, three description lines and package
 * description.
 */
package com.telririo.report.mvp.wgsupgrade

data class UpgradePackageBean(
    var amount: Double? = null,
    var projectId: String? = null,
    var title: String,
    var desc1: String,
    var desc2: String,
    var desc3: String,
    var packageDesc: String,
)
