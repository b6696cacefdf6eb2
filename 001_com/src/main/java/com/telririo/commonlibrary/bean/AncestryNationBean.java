/*
 * Gson-mapped map-region entry with a name, icon and key, plus layout values kept as strings such
 * as a percent offset, font size, width and height. configNation lists the groups shown in the
 * region. The String getters turn null into "", and getConfigNation turns null into an empty list.
 * The static getComposition turns a probability string into a 10-point-step range, which
 * ConfigNationBean.setComposition stores as min and max.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.utils.MathUitl;

import java.util.ArrayList;
import java.util.List;

public class AncestryNationBean {

    /**
     * name : 全国
     * icon : back
     * position_left : 28%
     * position_top : 33%
     * font_size : 23
     * width : 150
     * height : 75
     * key : back
     * config_nation : [{"key":"c_58","name":"汉族","icon":"c_58","parent_block":"back","parent_block_name":"全国"}]
     */

    private String name;
    private String icon;
    private String positionLeft;
    private String positionTop;
    private String fontSize;
    private String width;
    private String height;
    private String key;
    /**
     * Each ConfigNationBean points back to its region through parentBlock and parentBlockName.
     */
    private List<ConfigNationBean> configNation;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPositionLeft() {
        return positionLeft == null ? "" : positionLeft;
    }

    public void setPositionLeft(String positionLeft) {
        this.positionLeft = positionLeft;
    }

    public String getPositionTop() {
        return positionTop == null ? "" : positionTop;
    }

    public void setPositionTop(String positionTop) {
        this.positionTop = positionTop;
    }

    public String getFontSize() {
        return fontSize == null ? "" : fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * A null list yields a new unstored empty list, so additions to it are discarded.
     */
    public List<ConfigNationBean> getConfigNation() {
        return configNation == null ? new ArrayList<>() : configNation;
    }

    public void setConfigNation(List<ConfigNationBean> configNation) {
        this.configNation = configNation;
    }

    /**
     * One group inside a region. Its string fields come from JSON, and its composition bounds are
     * filled by the app.
     */
    public static class ConfigNationBean {
        /**
         * key : c_58
         * name : 汉族
         * icon : c_58
         * parent_block : back
         * parent_block_name : 全国
         */

        private String key;
        private String name;
        private String icon;
        @SerializedName("parent_block")
        private String parentBlock;
        /**
         * 祖先认定的族群大类
         */
        @SerializedName("parent_block_name")
        private String parentBlockName;

        /**
         * Both bounds stay 0 until setComposition or the setters run. They are ints in percent,
         * from 0 to 100.
         */
        private int minComposition;
        private int maxComposition;

        public String getParentBlock() {
            return parentBlock == null ? "" : parentBlock;
        }

        public void setParentBlock(String parentBlock) {
            this.parentBlock = parentBlock;
        }

        public String getParentBlockName() {
            return parentBlockName == null ? "" : parentBlockName;
        }

        public void setParentBlockName(String parentBlockName) {
            this.parentBlockName = parentBlockName;
        }

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getMinComposition() {
            return minComposition;
        }

        public void setMinComposition(int minComposition) {
            this.minComposition = minComposition;
        }

        public int getMaxComposition() {
            return maxComposition;
        }

        public void setMaxComposition(int maxComposition) {
            this.maxComposition = maxComposition;
        }

        /**
         * composition[0] is the lower bound and composition[1] the upper one, as getComposition
         * builds them.
         */
        public void setComposition(String probability) {
            int[] composition = getComposition(probability);
            setMinComposition(composition[0]);
            setMaxComposition(composition[1]);
        }
    }

    /**
     * Returns {min, max} percentages. The ratio is taken as a fraction of 1, so 0.30 means 30%.
     */
    public static int[] getComposition(String probability){
        int[] result = new int[2];
        double ratio = MathUitl.stringToDouble(probability);
        // Zero, negative and tiny ratios all give {0, 0} without a range.
        if (ratio <= 0.00001) {
            result[0] = 0;
            result[1] = 0;
            return result;
        }
        // Scales to percent, then rounds to a multiple of 10. For example, 0.30 gives 30, 3 and
        // then 30, and 1.0 gives 100.
        int minComposition = (int) (MathUitl.toFixed(MathUitl.toFixed(ratio * 100, 0) / 10, 0) * 10);//取整到10的倍数
        // The range spans 10 points on each side of the rounded value. For 0.30 this gives 20 to
        // 40.
        minComposition = minComposition - 10;
        int maxComposition = minComposition + 10 + 10;
        // Clamps to 0 to 100. For example, 1.0 gives 90 and 110, which becomes 100. A ratio of
        // 0.02 rounds to 0, so min goes to -10 and is raised to 0, giving {0, 10}.
        if (maxComposition > 100) {
            maxComposition = 100;
        }
        if (minComposition < 0) {
            minComposition = 0;
        }
        result[0] = minComposition;
        result[1] = maxComposition;
        return result;
    }
}
