/*
 * Stateless regex checks for form input, plus two InputFilters for text fields. Each check returns
 * false on null and compiles its pattern on every call. Most checks need the whole string to match
 * through matches(). isChinese and isNumber instead use find() to look for any run of disallowed
 * characters. The filters are lambdas that the framework calls on each edit.
 */
package com.telririo.commonlibrary.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object RegexUtil {

    /**
     * 校验邮箱
     *
     * @param email 邮箱
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isEmail(email: String?): Boolean {
        if (TextUtils.isEmpty(email)) {
            return false
        }

        val str =
            "^[a-z0-9A-Z]([-_\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
        val p: Pattern = Pattern.compile(str, Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(email)
        return m.matches()
    }

    /**
     * 校验手机号，注册使用
     *
     * @param mobile 手机号
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isMobileNum(mobile: String?): Boolean {
        if (TextUtils.isEmpty(mobile)) return false
        val p =
            Pattern.compile("^((\\+86)?\\d{11})$")
        val m = p.matcher(mobile)
        return m.matches()
    }

    /**
     * 校验手机号，登录时使用，校验长度不小于5
     *
     * @param mobile 手机号
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isLoginMobileNum(mobile: String?): Boolean {
        if (TextUtils.isEmpty(mobile)) return false
        val p =
            Pattern.compile("^(\\d{5,})$")
        val m = p.matcher(mobile)
        return m.matches()
    }

    /**
     * 校验条形码
     *
     * @param code 条形码
     * @return 校验通过返回true，否则返回false
     */
    fun isBarCodeType(code: String?): Boolean {
        // An empty string is not caught here but still fails the pattern.
        if (code == null) return false
        // Because matches() needs the whole string, exactly 14 digits are required.
        val p = Pattern.compile("\\d{14}$")
        val m = p.matcher(code)
        return m.matches()
    }

    /**
     * 校验身份证号
     *
     * @param idNum 身份证号
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isIdNum(idNum: String?): Boolean {
        if (TextUtils.isEmpty(idNum)) {
            return false
        }

        // The first branch is the 18-character form: a six-digit prefix not starting with 0, a
        // year 18xx, 19xx, 2xxx or 3xxx, a month from 01 to 12, a day, three digits, then a digit
        // or X/x. The second branch is the 15-character form with a two-digit year. Only the
        // format is checked.
        val str: String =
            "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)"
        val p: Pattern = Pattern.compile(str)
        val m: Matcher = p.matcher(idNum)
        return m.matches()
    }

    /**
     * 校验银行卡号
     *
     * @param bankNum 银行卡号
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isBankNum(bankNum: String?): Boolean {
        if (TextUtils.isEmpty(bankNum)) {
            return false
        }

        // The first digit is 1 to 9, followed by 8 to 19 digits, so valid lengths are 9 to 20.
        val str = "^[1-9]\\d{8,19}"
        val p: Pattern = Pattern.compile(str)
        val m: Matcher = p.matcher(bankNum)

        return m.matches()
    }

    /**
     * 校验中文汉字，包括繁体
     *
     * @param text 待校验字符串
     * @return 校验通过返回true，否则返回false
     */
    fun isChinese(text: String?): Boolean {
        if (text == null) return false
        // An empty string contains no disallowed run, so it returns true.
        val p: Pattern = Pattern.compile("[^\\u4e00-\\u9fa5]+")
        val m: Matcher = p.matcher(text)
        return !m.find()
    }

    /**
     * 校验是否全是数字
     *
     * @param text 待校验字符串
     * @return 校验通过返回true，否则返回false
     */
    @JvmStatic
    fun isNumber(text: String?): Boolean {
        if (text == null) return false
        // An empty string returns true; signs and decimal points are rejected.
        val p: Pattern = Pattern.compile("[^0-9]+")
        val m: Matcher = p.matcher(text)
        return !m.find()
    }

    /**
     * 禁止输入表情的过滤器
     *
     * @return 正则InputFilter对象
     */
    @JvmStatic
    fun getEmojiFilter(): InputFilter {
        // Returning "" drops the whole inserted text if any character in it matches, so pasting
        // text with one emoji discards all of it; returning null keeps the input.
        return InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
            val p: Pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
            val m: Matcher = p.matcher(source)
            if (m.find()) {
                ""
            } else null
        }
    }

    /**
     * 只保留字母和汉字的过滤器
     *
     * @return 正则InputFilter对象
     */
    fun getNationFilter(): InputFilter {
        return InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
            val p: Pattern = Pattern.compile("[^a-zA-Z|\u4E00-\u9FA5]+")
            val m: Matcher = p.matcher(source.toString())
            m.replaceAll("").trim { it <= ' ' }
        }
    }

}
