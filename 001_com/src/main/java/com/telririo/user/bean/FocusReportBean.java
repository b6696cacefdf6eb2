/*
 * Gson shape shared by every focus report endpoint. Data lists the fields that any section may
 * carry, and each response fills only some of them. Boxed fields (Integer, Boolean, Float) and
 * BigDecimal stay null when their key is absent, where primitives would read zero or false.
 * requestBarcode and section are transient, so Gson neither reads nor writes them; they hold only
 * what code assigns after parsing.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public final class FocusReportBean extends BaseBean {

    public Data rsm;
    /**
     * transient excludes these two fields from JSON in both directions, so a parsed response
     * always starts with null and 0 here.
     */
    public transient String requestBarcode;
    public transient int section;

    /**
     * groups and categories share the Group type, and diseases and related_genes share Variant, so
     * one reader can serve either list.
     */
    public static final class Data {
        public User user;
        public String type;
        public String status;
        public PanelSummary summary;
        public String questionnaire_url;
        /**
         * Boxed Boolean: null means the key was absent, which differs from false.
         */
        public Boolean questionnaire_done;
        public Integer total_count;
        public List<Summary> summaries;
        public List<Group> groups;
        public List<Group> categories;
        public List<Item> items;
        public Conclusion conclusion;
        public List<HealthAdvice> advice;
        public List<Tab> tabs;
        public Other other;
        public List<Variant> diseases;
        public List<Variant> related_genes;
    }

    /**
     * sex is a boxed Integer and may be null; sample_date is kept as the raw string received.
     */
    public static final class User {
        public String avatar_file;
        public String name;
        public Integer sex;
        public String sample_date;
    }

    public static final class Summary {
        public String key;
        public String title;
        public String type;
        public Integer detected_count;
        public Boolean available;
        public Boolean detected;
        public List<Item> items;
    }

    /**
     * items, details and drugs are all Item lists; which of them are filled depends on the
     * section.
     */
    public static final class Group {
        public String key;
        public String title;
        public Integer category_id;
        public String label;
        public String tone;
        public String icon;
        public List<Item> items;
        public List<Item> details;
        public List<Item> drugs;
    }

    /**
     * multiple uses BigDecimal, so a value such as 1.3 keeps its exact decimal digits instead of a
     * binary approximation. percent, count and loci_count are boxed and may be null.
     */
    public static final class Item {
        public String id;
        public String disease;
        public String name;
        public String name_en;
        public String result;
        public String level;
        public String level_text;
        public String color;
        public String anchor;
        public Float percent;
        public Integer count;
        public Integer loci_count;
        public List<Markdown> markdown;
        public Description description;
        public BigDecimal multiple;
        public String tone;
        public String advice;
        public String advice_html;
        public String advices;
        public String gene;
        public String rank;
        public String rank_en;
        public String text;
        public String case_id;
        public List<Locus> loci;
    }

    /**
     * my_risk and average_risk are BigDecimal, so compare them with compareTo: equals also checks
     * scale, which makes 1.0 and 1.00 unequal.
     */
    public static final class Locus {
        public String rsid;
        public String gene;
        public String genotype;
        public BigDecimal my_risk;
        public BigDecimal average_risk;
        public String result;
        public String dot_tone;
    }

    /**
     * A titled block of label/value rows held by Item.
     */
    public static final class Description {
        public String title;
        public List<Field> fields;
    }

    public static final class Field {
        public String label;
        public String value;
    }

    /**
     * Icon, title and text entries, used by both Item and Other.
     */
    public static final class Markdown {
        public String icon;
        public String title;
        public String text;
    }

    /**
     * Ordered paragraphs plus an optional footnote.
     */
    public static final class Conclusion {
        public List<String> paragraphs;
        public String footnote;
    }

    /**
     * Each advice entry carries its own tone and may add tone-tagged labels.
     */
    public static final class HealthAdvice {
        public String title;
        public String detail;
        public String tone;
        public List<AdviceTag> tags;
    }

    public static final class AdviceTag {
        public String text;
        public String tone;
    }

    public static final class Tab {
        public String key;
        public String label;
    }

    public static final class Other {
        public String case_id;
        public List<Item> details;
        public List<Markdown> markdown;
    }

    /**
     * Boxed count and detected may both be null when the summary is absent or partial.
     */
    public static final class PanelSummary {
        public Integer count;
        public Boolean detected;
    }

    /**
     * All text except variant_index and related_cases; genotype and levels are kept as received.
     */
    public static final class Variant {
        public String disease;
        public String gene;
        public String pathogenicity;
        public String name;
        public String amino_acid;
        public String nucleotide;
        public String transcript;
        public String genotype;
        public String genotype_type;
        public String pathogenic_level;
        public String case_id;
        public Integer variant_index;
        public List<String> related_cases;
    }
}
