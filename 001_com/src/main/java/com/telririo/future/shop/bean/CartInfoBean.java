/*
 * Models the checkout response. rsm splits into cart_info, which holds the items, discount, total,
 * product set and add-on items, and balance_info, which holds a balance-expansion campaign config
 * plus balance figures. Money is held as double and ids as long. Nothing here computes totals; the
 * bean only carries the server's numbers. PlusBuyItem and BalanceConfig have setters for selected
 * and enable, so those flags can change after parsing without another request.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 结算信息
 */
public class CartInfoBean extends BaseBean {

    /**
     * Null when the response lacks rsm, and each nested object below it can likewise be null.
     */
    private ResponseData rsm;

    public ResponseData getRsm() {
        return rsm;
    }

    public static class ResponseData {
        private CartInfo cart_info;
        private BalanceInfo balance_info;

        public CartInfo getCart_info() {
            return cart_info;
        }

        public BalanceInfo getBalance_info() {
            return balance_info;
        }
    }

    public static class CartInfo {
        private List<ProductItem> cart_items;
        private DiscountInfo discount_info;
        /**
         * Kept as a double as sent, so arithmetic on it can show binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double total_amount;
        private ProductSets product_sets;
        /**
         * Add-on offers listed apart from cart_items, each with its own product id, title, price
         * and selection flag.
         */
        private List<PlusBuyItem> plus_buy_items_info;

        public List<ProductItem> getCart_items() {
            return cart_items;
        }

        public DiscountInfo getDiscount_info() {
            return discount_info;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public ProductSets getProduct_sets() {
            return product_sets;
        }

        public List<PlusBuyItem> getPlus_buy_items_info() {
            return plus_buy_items_info;
        }
    }

    public static class ProductItem {
        private long id;
        private long product_id;
        private String title;
        private double unit_price;
        /**
         * Image URLs for the product. The list may be null or empty, so reading index 0 needs a
         * check first.
         */
        private List<String> product_images;
        /**
         * 1：需要填写条形码
         */
        @SerializedName("input_barcode")
        private int inputBarcode;

        public long getId() {
            return id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public List<String> getProduct_images() {
            return product_images;
        }

        /**
         * Returns the value of the input_barcode key. A missing key reads as 0, which is not the
         * value that asks for a barcode.
         */
        public int getInputBarcode() {
            return inputBarcode;
        }
    }

    public static class DiscountInfo {
        /**
         * Amount taken off the order, read as 0 when the key is absent.
         */
        private double discount_amount;

        public double getDiscount_amount() {
            return discount_amount;
        }
    }

    public static class ProductSets {
        /**
         * Products belonging to a set, each carrying a product id and a tag title.
         */
        private List<ProductSetItem> product_list;

        public List<ProductSetItem> getProduct_list() {
            return product_list;
        }
    }

    public static class ProductSetItem {
        private long product_id;
        private String tag_title;

        public long getProduct_id() {
            return product_id;
        }

        public String getTag_title() {
            return tag_title;
        }
    }

    public static class PlusBuyItem {
        private long product_id;
        private String title;
        private double price;
        /**
         * A plain boolean, so it is false unless the JSON says true. setSelected changes it in
         * memory only.
         */
        private boolean selected;

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * config describes the expansion campaign, and data holds the balance figures.
     */
    public static class BalanceInfo {
        private BalanceConfig config;
        private ExplainData data;

        public BalanceConfig getConfig() {
            return config;
        }

        public ExplainData getData() {
            return data;
        }
    }

    /**
     * 余额扩容活动
     */
    public static class BalanceConfig {
        private int id;
        private String title;
        private int ratio;
        /**
         * The start and end times are plain longs. Comparing them with the current time needs the
         * same unit the server sends.
         */
        private long start_time;
        private long end_time;
        /**
         * An int flag with a setter, so it can be changed locally with setEnable without a new
         * request.
         */
        private int enable;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getRatio() {
            return ratio;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    public static class ExplainData {
        /**
         * Five balance figures as doubles: the user's balance, the totals without and with
         * expansion, and the discounts from the balance and from expansion.
         */
        private double user_balance;
        private double no_expand_total;
        private double expand_total;
        private double balance_discount;
        private double expand_discount;

        public double getUser_balance() {
            return user_balance;
        }

        public double getNo_expand_total() {
            return no_expand_total;
        }

        public double getExpand_total() {
            return expand_total;
        }

        public double getBalance_discount() {
            return balance_discount;
        }

        public double getExpand_discount() {
            return expand_discount;
        }
    }
}
