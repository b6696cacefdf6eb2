/*
 * Models a list response whose rsm part holds LinkPerson entries, each owning up to three item
 * lists (GeneDataItem, MethyDataItem, FocusDataItem) whose items carry a barcode.
 * RsmBean.filterBasicItems removes gene items flagged basic, then drops any person left with no
 * items, using LinkPerson.hasData for that test. LinkPerson.moveDataTo looks up an item by barcode
 * across its three lists and passes it to moveItemTo. moveItemTo moves that same object into
 * another person's list of the matching kind, creating the list if needed. getDataBarcodes
 * flattens the three lists into one barcode list, and the item classes are plain holders whose
 * barcode and, for gene items, is_basic flag are the only values the logic here reads.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Top-level response bean; beyond what BaseBean gives it, it adds only the rsm holder, and all
 * filtering and moving happen in the nested classes.
 */
public class LinkDataListBean extends BaseBean {
    /**
     * Stays null unless populated; getRsm returns this reference as is, so callers must check it
     * before use.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    /**
     * Carries the person list and a total count; the two are stored independently and nothing here
     * ties total to list.size().
     */
    public static class RsmBean {
        private List<LinkPerson> list;
        /**
         * filterBasicItems never changes this, so after filtering it can exceed list.size(): if
         * list held 5 people with total 5 and two are removed, size becomes 3 while total still
         * reads 5.
         */
        private int total;

        // 过滤掉基础版数据
        public void filterBasicItems() {
            // A null list stays null; an empty list passes through the loops with no change.
            if (list == null) {
                return;
            }
            // Removal goes through Iterator.remove so the list can shrink during the walk; calling
            // list.remove inside a for-each would throw ConcurrentModificationException on an
            // ArrayList. The list must support removal, otherwise UnsupportedOperationException is
            // thrown.
            Iterator<LinkPerson> personIter = list.iterator();
            while (personIter.hasNext()) {
                LinkPerson person = personIter.next();
                // A person with no gene list skips pruning but still reaches the hasData check
                // below, so one whose methy and focus lists are also null or empty is dropped as
                // well.
                if (person.gene_data_list != null) {
                    Iterator<GeneDataItem> itemIter = person.gene_data_list.iterator();
                    while (itemIter.hasNext()) {
                        // Only gene items are pruned; methy and focus items are kept whatever they
                        // hold. A null element here would throw NullPointerException.
                        if (itemIter.next().isBasic()) {
                            itemIter.remove();
                        }
                    }
                }

                // 过滤完后，数据数量为零的人，从list里去掉
                if (!person.hasData()) {
                    // Example: a person with gene items [basic, non-basic] and no other lists
                    // keeps one item and stays. With [basic, basic], the gene list becomes empty,
                    // hasData returns false and the person is removed.
                    personIter.remove();
                }
            }
        }

        /**
         * Returns the stored list itself, so removals by filterBasicItems and moves between people
         * show up here, and edits by the caller change this bean.
         */
        public List<LinkPerson> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * One linked person with descriptive fields and three item lists. Any list may be null; the
     * methods below read null the same as empty and create a list only when an item is moved in.
     */
    public static class LinkPerson {

        private int link_id;
        private long add_time;
        private String name;
        private String surname;
        private String avatar;
        private int sex;
        private long birthday;
        private String ethnicity;
        private String native_province;
        private String native_city;
        private String birth_province;
        private String birth_city;
        private List<GeneDataItem> gene_data_list;
        private List<MethyDataItem> methy_data_list;
        private List<FocusDataItem> focus_data_list;

        public long getAdd_time() {
            return add_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirth_city() {
            return birth_city;
        }

        public String getBirth_province() {
            return birth_province;
        }

        public long getBirthday() {
            return birthday;
        }

        /**
         * Builds a new list on each call in a fixed order: all gene barcodes, then methy, then
         * focus, each in list order. Null lists add nothing and null barcodes are copied as null.
         * For example, gene [A, B] and focus [C] yield [A, B, C]. Changing the returned list does
         * not affect this person.
         */
        public List<String> getDataBarcodes() {
            List<String> barcodes = new ArrayList<>();
            if (gene_data_list != null) {
                for (GeneDataItem item : gene_data_list) {
                    // getBarcode is called on every element, so a null element in any of the three
                    // lists raises NullPointerException.
                    barcodes.add(item.getBarcode());
                }
            }
            if (methy_data_list != null) {
                for (MethyDataItem item : methy_data_list) {
                    barcodes.add(item.getBarcode());
                }
            }
            if (focus_data_list != null) {
                for (FocusDataItem item : focus_data_list) {
                    barcodes.add(item.getBarcode());
                }
            }
            return barcodes;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public List<FocusDataItem> getFocus_data_list() {
            return focus_data_list;
        }

        public List<GeneDataItem> getGene_data_list() {
            return gene_data_list;
        }

        public int getLink_id() {
            return link_id;
        }

        public List<MethyDataItem> getMethy_data_list() {
            return methy_data_list;
        }

        public String getName() {
            return name;
        }

        public String getNative_city() {
            return native_city;
        }

        public String getNative_province() {
            return native_province;
        }

        public int getSex() {
            return sex;
        }

        public String getSurname() {
            return surname;
        }

        /**
         * True when at least one of the three lists is non-null and non-empty; a person whose
         * lists are all null or all empty reports false, which filterBasicItems uses to drop them.
         */
        public boolean hasData() {
            return (gene_data_list != null && !gene_data_list.isEmpty())
                    || (methy_data_list != null && !methy_data_list.isEmpty())
                    || (focus_data_list != null && !focus_data_list.isEmpty());
        }

        /**
         * Searches gene, then methy, then focus items and moves only the first item whose barcode
         * equals the argument. A barcode shared by a gene item and a focus item moves just the
         * gene one. Returns false for a null or self target, a null barcode, or no match, and
         * otherwise returns moveItemTo's result. Items with a null barcode never match, because
         * equals is called on the argument.
         */
        public boolean moveDataTo(LinkPerson person, String barcode) {
            if (person == null || person == this || barcode == null) {
                return false;
            }
            if (gene_data_list != null) {
                for (GeneDataItem item : gene_data_list) {
                    if (barcode.equals(item.getBarcode())) {
                        // Returning from inside the for-each means the list changes only after its
                        // loop has stopped, so no ConcurrentModificationException arises.
                        return moveItemTo(person, item);
                    }
                }
            }
            if (methy_data_list != null) {
                for (MethyDataItem item : methy_data_list) {
                    if (barcode.equals(item.getBarcode())) {
                        return moveItemTo(person, item);
                    }
                }
            }
            if (focus_data_list != null) {
                for (FocusDataItem item : focus_data_list) {
                    if (barcode.equals(item.getBarcode())) {
                        return moveItemTo(person, item);
                    }
                }
            }
            // Reached when no item in any list carries this barcode, including when all three
            // lists are null.
            return false;
        }

        /**
         * Moves the same object, not a copy, from this person's list of the matching kind to the
         * end of the target's list. contains and remove(Object) fall back to equals, which the
         * item classes here do not override, so only the exact instance counts. Returns false when
         * the target is null or this person, the item is null, its class is none of the three item
         * classes, or this person's list lacks it.
         */
        public boolean moveItemTo(LinkPerson person, Object item) {
            if (person == null || person == this || item == null) {
                return false;
            }
            if (item instanceof FocusDataItem) {
                if (focus_data_list != null && focus_data_list.contains(item)) {
                    // The target gets a fresh ArrayList only on the first item of this kind, so a
                    // target whose list was null can still receive items.
                    if (person.focus_data_list == null) {
                        person.focus_data_list = new ArrayList<>();
                    }
                    // The item is added before it is removed, so at every step at least one list
                    // holds it. remove(Object) drops only the first occurrence, so if the same
                    // instance appears twice in this list, one copy stays behind.
                    person.focus_data_list.add((FocusDataItem) item);
                    focus_data_list.remove(item);
                    return true;
                }
            } else if (item instanceof GeneDataItem) {
                // Each branch checks only this person's list. The target's existing entries are
                // not consulted, and the branch chosen depends solely on the item's runtime class.
                if (gene_data_list != null && gene_data_list.contains(item)) {
                    if (person.gene_data_list == null) {
                        person.gene_data_list = new ArrayList<>();
                    }
                    person.gene_data_list.add((GeneDataItem) item);
                    gene_data_list.remove(item);
                    return true;
                }
            } else if (item instanceof MethyDataItem) {
                if (methy_data_list != null && methy_data_list.contains(item)) {
                    if (person.methy_data_list == null) {
                        person.methy_data_list = new ArrayList<>();
                    }
                    person.methy_data_list.add((MethyDataItem) item);
                    methy_data_list.remove(item);
                    return true;
                }
            }
            return false;
        }

        public void setBirth_city(String birth_city) {
            this.birth_city = birth_city;
        }

        public void setBirth_province(String birth_province) {
            this.birth_province = birth_province;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public void setFocus_data_list(List<FocusDataItem> focus_data_list) {
            this.focus_data_list = focus_data_list;
        }

        public void setGene_data_list(List<GeneDataItem> gene_data_list) {
            this.gene_data_list = gene_data_list;
        }

        public void setLink_id(int link_id) {
            this.link_id = link_id;
        }

        public void setMethy_data_list(List<MethyDataItem> methy_data_list) {
            this.methy_data_list = methy_data_list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNative_city(String native_city) {
            this.native_city = native_city;
        }

        public void setNative_province(String native_province) {
            this.native_province = native_province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }
    }

    /**
     * Gene item; the logic in this file reads only its barcode and is_basic.
     */
    public static class GeneDataItem {

        private String unique_id;
        private String barcode;
        private Integer product_id;
        private String product_name;
        private long bound_time;
        private String first_link_name;
        private int basic_upgrade;
        private String process_text;
        private String process_color;
        private int process_status;
        private int service_standard;
        private String version;
        private Integer dna_relatives_privacy;
        private String gene_format;
        /**
         * Boxed so it can be null; isBasic treats null as not basic.
         */
        private Integer is_basic;
        private Integer extend_data_show;
        private Integer core_data_show;
        private Integer seq_data_show;
        private Integer pdf_data_show;
        private int dna_relatives_disabled;
        private String height_cm;
        private String weight_kg;
        private String year_income;
        private String education;
        private String marriage;
        private String live_province;
        private String live_city;
        private Integer haplogroup_is_anonymous;
        private Integer haplogroup_switch_is_show;

        public String getBarcode() {
            return barcode;
        }

        public int getBasic_upgrade() {
            return basic_upgrade;
        }

        public long getBound_time() {
            return bound_time;
        }

        public Integer getCore_data_show() {
            return core_data_show;
        }

        public int getDna_relatives_disabled() {
            return dna_relatives_disabled;
        }

        public Integer getDna_relatives_privacy() {
            return dna_relatives_privacy;
        }

        public String getEducation() {
            return education;
        }

        public Integer getExtend_data_show() {
            return extend_data_show;
        }

        public String getFirst_link_name() {
            return first_link_name;
        }

        public String getGene_format() {
            return gene_format;
        }

        public Integer getHaplogroup_is_anonymous() {
            return haplogroup_is_anonymous;
        }

        public Integer getHaplogroup_switch_is_show() {
            return haplogroup_switch_is_show;
        }

        public String getHeight_cm() {
            return height_cm;
        }

        public Integer getIs_basic() {
            return is_basic;
        }

        public String getLive_city() {
            return live_city;
        }

        public String getLive_province() {
            return live_province;
        }

        public String getMarriage() {
            return marriage;
        }

        public Integer getPdf_data_show() {
            return pdf_data_show;
        }

        public String getProcess_color() {
            return process_color;
        }

        public int getProcess_status() {
            return process_status;
        }

        public String getProcess_text() {
            return process_text;
        }

        public Integer getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public Integer getSeq_data_show() {
            return seq_data_show;
        }

        public int getService_standard() {
            return service_standard;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getVersion() {
            return version;
        }

        public String getWeight_kg() {
            return weight_kg;
        }

        public String getYear_income() {
            return year_income;
        }

        /**
         * True only when is_basic holds exactly 1. A null value short-circuits to false before
         * unboxing, and 0, 2 or any other value also gives false.
         */
        public boolean isBasic() {
            return is_basic != null && is_basic == 1;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBound_time(long bound_time) {
            this.bound_time = bound_time;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setFirst_link_name(String first_link_name) {
            this.first_link_name = first_link_name;
        }

        public void setHeight_cm(String height_cm) {
            this.height_cm = height_cm;
        }

        public void setLive_city(String live_city) {
            this.live_city = live_city;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setProcess_color(String process_color) {
            this.process_color = process_color;
        }

        public void setProcess_status(int process_status) {
            this.process_status = process_status;
        }

        public void setProcess_text(String process_text) {
            this.process_text = process_text;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setService_standard(int service_standard) {
            this.service_standard = service_standard;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWeight_kg(String weight_kg) {
            this.weight_kg = weight_kg;
        }

        public void setYear_income(String year_income) {
            this.year_income = year_income;
        }
    }

    /**
     * Item kind with a biological_age field and fewer fields than the others; getDataBarcodes and
     * moveDataTo read only its barcode.
     */
    public static class MethyDataItem {

        private String barcode;
        private String product_name;
        private long bound_time;
        private String first_link_name;
        private String process_text;
        private String process_color;
        private int process_status;
        private String live_province;
        private String live_city;
        private String biological_age;

        public String getBarcode() {
            return barcode;
        }

        public String getBiological_age() {
            return biological_age;
        }

        public long getBound_time() {
            return bound_time;
        }

        public String getFirst_link_name() {
            return first_link_name;
        }

        public String getLive_city() {
            return live_city;
        }

        public String getLive_province() {
            return live_province;
        }

        public String getProcess_color() {
            return process_color;
        }

        public int getProcess_status() {
            return process_status;
        }

        public String getProcess_text() {
            return process_text;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setLive_city(String live_city) {
            this.live_city = live_city;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public void setProcess_color(String process_color) {
            this.process_color = process_color;
        }

        public void setProcess_text(String process_text) {
            this.process_text = process_text;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }
    }

    /**
     * Focus item. Like the other two kinds, it is matched by barcode in moveDataTo and by instance
     * in moveItemTo.
     */
    public static class FocusDataItem {

        private String unique_id;
        private String barcode;
        private Integer product_id;
        private String product_name;
        private long bound_time;
        private String first_link_name;
        private String process_text;
        private String process_color;
        private int process_status;
        private String height_cm;
        private String weight_kg;
        private String year_income;
        private String education;
        private String marriage;
        private String live_province;
        private String live_city;

        public String getBarcode() {
            return barcode;
        }

        public long getBound_time() {
            return bound_time;
        }

        public String getEducation() {
            return education;
        }

        public String getFirst_link_name() {
            return first_link_name;
        }

        public String getHeight_cm() {
            return height_cm;
        }

        public String getLive_city() {
            return live_city;
        }

        public String getLive_province() {
            return live_province;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getProcess_color() {
            return process_color;
        }

        public int getProcess_status() {
            return process_status;
        }

        public String getProcess_text() {
            return process_text;
        }

        public Integer getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getWeight_kg() {
            return weight_kg;
        }

        public String getYear_income() {
            return year_income;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBound_time(long bound_time) {
            this.bound_time = bound_time;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setFirst_link_name(String first_link_name) {
            this.first_link_name = first_link_name;
        }

        public void setHeight_cm(String height_cm) {
            this.height_cm = height_cm;
        }

        public void setLive_city(String live_city) {
            this.live_city = live_city;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setProcess_color(String process_color) {
            this.process_color = process_color;
        }

        public void setProcess_status(int process_status) {
            this.process_status = process_status;
        }

        public void setProcess_text(String process_text) {
            this.process_text = process_text;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setWeight_kg(String weight_kg) {
            this.weight_kg = weight_kg;
        }

        public void setYear_income(String year_income) {
            this.year_income = year_income;
        }
    }
}
