/*
 * Wraps the red-dot data for the bottom tabs and offers a helper that turns a tab's text into a
 * count.
 */
package com.telririo.commonlibrary.event;

import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.utils.MathUitl;

/**
 * 底部tab小红点
 */

public class ReddotEvent {

    private ReddotsBean.RsmBean bean;

    public ReddotEvent(ReddotsBean.RsmBean rsmBean) {
        this.bean = rsmBean;
    }

    public ReddotsBean.RsmBean getBean() {
        return this.bean;
    }

    /**
     * 获取小红点
     *
     * @param labBean 小红点数据
     * @return 小红点数量
     */
    public static int getReddot(ReddotsBean.HomeLabBean labBean) {
        // A null bean counts as zero; otherwise the bean's text is converted with
        // MathUitl.stringToInt.
        return labBean == null ? 0 : MathUitl.stringToInt(labBean.getText());
    }
}
