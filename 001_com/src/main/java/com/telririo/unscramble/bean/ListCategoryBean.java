/*
 * Gson bean for the category list: rsm holds top-level categories, and each has a name, a type and
 * child entries carrying a category key and a display name. Getters never return null: missing
 * strings become empty and missing lists become new empty lists. Child entries implement
 * Parcelable, writing and reading their two strings in the same order.
 */
package com.telririo.unscramble.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ListCategoryBean extends BaseBean {

    private List<CategoryBean> rsm;

    /**
     * The empty list is created on each call and never stored, so items added to it are lost while
     * the field is null.
     */
    public List<CategoryBean> getRsm() {
        return rsm == null ? new ArrayList<>() : rsm;
    }

    public void setRsm(List<CategoryBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * A plain Gson class, not Parcelable like its children.
     */
    public static class CategoryBean {
        /**
         * name : 成人小分类
         * type : 3
         */

        private String name;
        private String type;
        private ArrayList<ChildrenBean> children;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type==null?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<ChildrenBean> getChildren() {
            // As with getRsm, the fallback list is new on each call and is not kept in the field.
            return children == null ? new ArrayList<>() : children;
        }

        public void setChildren(ArrayList<ChildrenBean> children) {
            this.children = children;
        }
    }

    public static class ChildrenBean implements Parcelable {

        /**
         * category_name : BMI
         */

        @SerializedName("category_name")
        private String categoryName;

        private String category;

        public String getCategoryName() {
            return categoryName==null?"":categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategory() {
            return category==null?"":category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so this returns 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor: category name
            // first, then category.
            dest.writeString(this.categoryName);
            dest.writeString(this.category);
        }

        public ChildrenBean() {
        }

        protected ChildrenBean(Parcel in) {
            this.categoryName = in.readString();
            this.category = in.readString();
        }

        public static final Parcelable.Creator<ChildrenBean> CREATOR = new Parcelable.Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel source) {
                // Rebuilds a child through the protected constructor, which reads the two strings
                // back in write order.
                return new ChildrenBean(source);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };
    }
}
