/*
 * Common base for server responses: isSuccess compares errno with SUCCESS (1), and getErr supplies
 * the message.
 */
package com.telririo.commonlibrary.basebean;

import android.text.TextUtils;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;

/**
 * errno为1时，返回成功
 */

public class BaseBean {
    public static final int SUCCESS = 1;
    public int errno;
    public String err;

    public int getErrno() {
        return errno;
    }

    public boolean isSuccess() {
        return errno == BaseBean.SUCCESS;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErr() {
        // A null or empty err falls back to the app's localized unknown-error string, so this call
        // needs BaseApplication's instance to exist.
        if (TextUtils.isEmpty(err))
            return BaseApplication.getInstance().getString(R.string.unknown_error);
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
