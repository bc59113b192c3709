package com.lordalor.lcb.cn.utils

import java.util.regex.Pattern

object StringUtil {
    /**
     * 是否包含数字
     */
    fun isHasNum(text: String): Boolean {
        // matches() must span the whole input and . stops at line breaks, so text with a line
        // break returns false even when it holds a digit.
        return Pattern.matches(".*[0-9]+.*", text)
    }

    /**
     * 是否包含字母
     */
    fun isHasLetter(text: String): Boolean {
        return Pattern.matches(".*[a-zA-Z]+.*", text)
    }

    /**
     * 是否包含大写字母
     */
    fun isHasUpLetter(text: String): Boolean {
        return Pattern.matches(".*[A-Z]+.*", text)
    }

    /**
     * 是否包含小写字母
     */
    fun isHasLowLetter(text: String): Boolean {
        return Pattern.matches(".*[a-z]+.*", text)
    }

    /**
     * 是否包含中文字符
     */
    fun isHasChinese(text: String): Boolean {
        return Pattern.matches(".*[\u4E00-\u9FA5]+.*", text)
    }

    /**
     * 是否包含特殊字符
     */
    fun isHasSpecialChar(text: String): Boolean {
        return Pattern.matches(
                ".*[`_~!@#\$%^&*()+=|{}':;',\\\\\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*", text
        )
    }

    /**
     * 全部是数字
     */
    fun isAllNum(text: String): Boolean {
        // Empty text returns false, as + needs one character; the other isAll checks behave the
        // same.
        val p = Pattern.compile("[0-9]+")
        return p.matcher(text).matches()
    }

    /**
     * 全部是英文
     */
    fun isAllLetter(text: String): Boolean {
        val p = Pattern.compile("[a-zA-Z]+")
        return p.matcher(text).matches()
    }

    /**
     * 是否全部字母或数字
     */
    fun isAllNumAndLetter(text: String): Boolean {
        val p = Pattern.compile("[a-zA-Z0-9]+")
        return p.matcher(text).matches()
    }

    /**
     * 全部是中文
     */
    fun isAllChinese(text: String): Boolean {
        val p = Pattern.compile("[\u4E00-\u9FA5]+")
        return p.matcher(text).matches()
    }

    /**
     * 全部是特殊字符(不包括空格)
     */
    fun isAllSpecialChar(text: String): Boolean {
        val p = Pattern.compile(
                "[`_~!@#\$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+"
        )
        return p.matcher(text).matches()
    }

    /**
     *    判断中文，允许间隔点·
     */
    fun isChinesePlus(text: String): Boolean {
        // {0,} allows zero characters, so empty text returns true; '中·文' also passes.
        return Pattern.compile("^[\u4e00-\u9fa5·]{0,}$").matcher(text).matches()
    }

    /**
     *    判断中文、紧跟点、点后面紧跟数字
     */
    fun isChinesePlusNum(text: String): Boolean {
        // '第三.12' matches; '第三12' and '第三.12.5' do not.
        return Pattern.compile("[\u4e00-\u9fa5]+\\.[0-9]+").matcher(text).matches()
    }

}
