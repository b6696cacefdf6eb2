/*
 * One option node: the text shown in the wheel, the child list that feeds the next column (null
 * ends the chain), and the value matched when selecting by values.
 */
package com.telririo.commonlibrary.view.picker.dataset;

import java.util.List;

/**
 * 选项数据：显示文字、下一级选项、选项值
 */
public interface OptionDataSet {

    CharSequence getCharSequence();

    List<? extends OptionDataSet> getSubs();

    String getValue();
}
