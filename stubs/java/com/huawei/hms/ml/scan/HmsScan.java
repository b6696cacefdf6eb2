// Stand-in for Huawei scan kit (com.huawei.hms.ml.scan.HmsScan): one code read from an image.
package com.huawei.hms.ml.scan;

public class HmsScan {

    private final String showResult;

    public HmsScan(String showResult) {
        this.showResult = showResult;
    }

    public String getShowResult() {
        return showResult;
    }
}
