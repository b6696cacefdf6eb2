/*
 * Holds one gene report as a serializable object: report text, six modules numbered 0 to 5, result
 * lists per module, and nested detail types for risk, nutrition and drug items. Static helpers
 * filter, sort and group lists of Result. Most of them first drop null or unnamed entries, then
 * order by the order field, and some then regroup by drug, nutrition key or level. Instance
 * methods decide which modules appear by combining moduleVisible, the parent report, showAll or
 * moduleEnabled, and whether the matching result list has enabled entries. Counts and display rows
 * fall back to the monogenic variants when the main results are empty.
 */
package com.telririo.user.mvp.genedata.focus;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 重点关注周期版基因服务端对象。
 */
public class FocusReportData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type = "bp";
    public String title = "";
    public String summary = "";
    public String notice = "";
    public String intro = "";
    public String remark = "";
    public String suggestion = "";
    public String detail = "";
    public String note = "";
    public String warning = "";
    /**
     * Boxed, so it may be null. isRiskModuleInZeroState matches only an exact value of 0, so a
     * null state never counts as the zero state.
     */
    public Integer stateCode;
    /** true 时所有模块都视为有权限。 */
    public boolean showAll;
    /** true 时风险模块即使无权限也按结果判断。 */
    public boolean forceRisk;

    /**
     * 服务端下发的模块权限。索引固定为：
     * 0=封面，1=风险，2=营养，3=健康，4=用药，5=遗传。
     */
    public boolean[] moduleEnabled = new boolean[6];

    /** 服务端下发的模块开关，索引同 moduleEnabled。 */
    public boolean[] moduleVisible = new boolean[]{true, true, true, true, true, true};

    public boolean enabledFlag;

    public boolean active;

    public boolean overview;

    /** 上级报告；模块开关需同时满足上级的判断。 */
    public FocusReportData parent;

    public ProjectDescription description;

    public List adviceList = new ArrayList<>();

    /** 总项目数，-1 表示未提供。 */
    public int count = -1;

    /**
     * Read only through getValidMonogenicVariants, which feeds both getResultCount and the
     * fallback rows built by getDisplayResults.
     */
    public List<MonogenicVariant> monogenicVariants = new ArrayList<>();

    public List<OtherVariant> otherVariants = new ArrayList<>();

    public List diseaseScreenings = new ArrayList<>();

    public List<ScreeningGroup> screeningGroups = new ArrayList<>();

    public List riskResults = new ArrayList<>();

    public List extraResults = new ArrayList<>();

    /**
     * Only enabled entries with a name count here. When none qualify, getDisplayResults builds its
     * rows from the valid monogenic variants.
     */
    public List<Result> results = new ArrayList<>();

    /**
     * This list and the next three back modules 2 to 5 in that order. When a module has
     * permission, isModuleEnabled requires its list to hold at least one enabled, named result.
     */
    public List<Result> nutritionResults = new ArrayList<>();

    public List<Result> healthResults = new ArrayList<>();

    public List<Result> drugResults = new ArrayList<>();

    public List<Result> geneticResults = new ArrayList<>();

    public String reportId;
    public String reportKey;
    public String userName;
    public String sexText = "";
    public String sampleDate = "";
    public String avatarFile = "";
    public String questionnaireUrl = "";
    public boolean questionnaireDone;
    public boolean overrideFlag;
    public boolean isSummary;
    public List<String> conclusionParagraphs = new ArrayList<>();
    public String conclusionFootnote = "";
    public List<Advice> advices = new ArrayList<>();
    public FocusReportData summaryData;
    public FocusReportData overviewData;
    public boolean[] sectionLoaded = new boolean[6];
    public boolean[] sectionAvailable = new boolean[]{true, true, true, true, true, true};
    public boolean geneReady;
    public boolean geneDetailsReady;
    public Integer geneDetectedCount;
    public int geneCount = -1;
    public List<Result> geneResults = new ArrayList<>();
    public List<Result> diseaseRisks = new ArrayList<>();
    public List<Result> complicationRisks = new ArrayList<>();
    public boolean screeningReady;
    public List screeningResults = new ArrayList<>();
    public List screeningSections = new ArrayList<>();
    public ProjectDescription otherDescription;

    /** 项目描述数据类 */
    public static class ProjectDescription implements Serializable {
        private static final long serialVersionUID = 1L;
        public boolean showTitle = true;
        public String name;
        public String description;
        /** 项目描述展示开关。 */
        public boolean visible = true;
        /** 项目描述内的多条描述块。 */
        public List<DescriptionBlock> blocks = new ArrayList<>();

        public ProjectDescription(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    /** 项目描述内的单条描述块，title 可空。 */
    public static class DescriptionBlock implements Serializable {
        private static final long serialVersionUID = 1L;
        public String title;
        public String content;
        public DescriptionBlock(String title, String content) { this.title = title; this.content = content; }
    }

    /**
     * 只保留启用且有名称的结果。
     */
    public static List<Result> filterEnabledResults(List<Result> source) {
        // Always returns a new list and never null. A null source gives an empty list, and input
        // order is kept.
        List<Result> filtered = new ArrayList<>();
        if (source != null) {
            for (Result result : source) {
                // Drops null entries, disabled entries and names that are null, empty or only
                // whitespace.
                if (result != null && result.enabled && hasText(result.name)) {
                    filtered.add(result);
                }
            }
        }
        return filtered;
    }

    /** 去掉 FOCUS_ 前缀后比较；纯数字按数值比较，空值排在最后。 */
    public static int compareFocusIds(String left, String right) {
        // The prefix is removed once, only at the start, after trimming, and only in that exact
        // case.
        String leftKey = left == null ? "" : left.trim().replaceFirst("^FOCUS_", "");
        String rightKey = right == null ? "" : right.trim().replaceFirst("^FOCUS_", "");
        boolean hasLeft = hasText(leftKey);
        boolean hasRight = hasText(rightKey);
        if (hasLeft && hasRight) {
            // BigInteger avoids overflow on long digit runs and orders by value. For example,
            // "FOCUS_10" against "FOCUS_9" compares 10 with 9 and returns positive, where a text
            // compare would put "10" first. "007" and "7" compare equal.
            if (leftKey.matches("[0-9]+") && rightKey.matches("[0-9]+")) {
                return new BigInteger(leftKey).compareTo(new BigInteger(rightKey));
            }
            // When either key has a non-digit, both are compared as text ignoring case.
            return leftKey.compareToIgnoreCase(rightKey);
        }
        // An id that is null or blank after prefix removal sorts after any present id. Two missing
        // ids tie.
        if (hasLeft) {
            return -1;
        }
        if (hasRight) {
            return 1;
        }
        return 0;
    }

    /** 保留有名称的结果（不看启用状态），并按 order 排序。 */
    public static List<Result> filterAndSortResults(List<Result> source) {
        List<Result> filtered = new ArrayList<>();
        if (source != null) {
            for (Result result : source) {
                // Unlike filterEnabledResults, disabled results are kept here, so callers must
                // look at enabled themselves.
                if (result != null && hasText(result.name)) {
                    filtered.add(result);
                }
            }
        }
        // List.sort is stable, so results with the same order keep their input order.
        filtered.sort(Comparator.comparingInt(result -> result.order));
        return filtered;
    }

    /** 按药物 id（其次药物标题）分组，无药物信息的归入空键。 */
    public static Map<String, List<Result>> groupDrugResults(List<Result> source) {
        Map<String, List<Result>> grouped = new LinkedHashMap<>();
        for (Result result : filterAndSortResults(source)) {
            DrugDetails drug = result.drug;
            // Results with no drug, or with a drug lacking both id and title, share the "" group.
            // The "id:" and "title:" prefixes keep an id and a title with the same text in
            // separate groups.
            String key = "";
            if (drug != null) {
                if (hasText(drug.drugId)) {
                    key = "id:" + drug.drugId;
                } else if (hasText(drug.drugTitle)) {
                    key = "title:" + drug.drugTitle;
                }
            }
            // LinkedHashMap keeps groups in first-seen order. Because input is already sorted by
            // order, each group sits where its lowest-order member appeared.
            if (!grouped.containsKey(key)) {
                grouped.put(key, new ArrayList<>());
            }
            grouped.get(key).add(result);
        }
        return grouped;
    }

    /** 用药等级：未启用、无药物信息或超出 0-5 时统一为 6。 */
    public static int getLevel(Result r) {
        // r must not be null. A disabled result reports 6 whatever its drug level.
        if (!r.enabled) {
            return 6;
        }
        int level = r.drug == null ? 6 : r.drug.level;
        // For example, a drug level of 3 stays 3, while -1, 7 or a missing drug all give 6.
        return level >= 0 && level <= 5 ? level : 6;
    }

    /**
     * Keeps named results whose level from getLevel equals level. Disabled results therefore can
     * appear only when level is 6.
     */
    public static List<Result> filterByLevel(List<Result> source, int level) {
        List<Result> filtered = new ArrayList<>();
        for (Result result : filterAndSortResults(source)) {
            if (getLevel(result) == level) {
                filtered.add(result);
            }
        }
        // Re-sorts the order-sorted list by focusId. The sort is stable, so equal ids keep their
        // order-field sequence.
        filtered.sort((left, right) -> compareFocusIds(left.focusId, right.focusId));
        return filtered;
    }

    /** 将 type 归入四个分类：0-1、2-4、5、其他。 */
    public static int mapCategory(int type) {
        // For example, type 3 maps to 1, type 5 to 2, and -1 or 9 to 3.
        if (type == 0 || type == 1) {
            return 0;
        }
        if (type >= 2 && type <= 4) {
            return 1;
        }
        if (type == 5) {
            return 2;
        }
        return 3;
    }

    /**
     * A whitespace-only string counts as having no text.
     */
    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** kind 超出 0-3 时统一使用 3。 */
    public static int clampKind(int kind) {
        // For example, 2 stays 2, and -1 or 8 become 3. topRiskResults sorts by this value.
        return kind >= 0 && kind <= 3 ? kind : 3;
    }

    /** 营养类型：无营养信息或超出 0-2 时统一为 3。 */
    public static int getNutritionKind(Result result) {
        // result must not be null. NutritionDetails defaults kind to 3, and a missing nutrition
        // also yields 3.
        NutritionDetails nutrition = result.nutrition;
        int kind = nutrition == null ? 3 : nutrition.kind;
        return kind >= 0 && kind <= 2 ? kind : 3;
    }

    /**
     * Each named result lands in exactly one of the kinds 0 to 3, so calling this for all four
     * kinds partitions the filtered list.
     */
    public static List<Result> filterByNutritionKind(List<Result> source, int kind) {
        List<Result> filtered = new ArrayList<>();
        for (Result result : filterAndSortResults(source)) {
            if (getNutritionKind(result) == kind) {
                filtered.add(result);
            }
        }
        return filtered;
    }

    /** 营养按 id（其次标题）分组；两者都没有的按营养类型归入 "kind:N" 分组。 */
    public static Map<String, List<Result>> groupNutrition(List<Result> source) {
        Map<String, List<Result>> grouped = new LinkedHashMap<>();
        // Holds results with no usable nutrition id or title. They are bucketed by kind after the
        // keyed groups are built.
        List<Result> ungrouped = new ArrayList<>();
        for (Result result : filterAndSortResults(source)) {
            NutritionDetails nutrition = result.nutrition;
            String key = "";
            if (nutrition != null) {
                if (hasText(nutrition.id)) {
                    key = "id:" + nutrition.id;
                } else if (hasText(nutrition.title)) {
                    key = "title:" + nutrition.title;
                }
            }
            if (key.isEmpty()) {
                ungrouped.add(result);
                continue;
            }
            if (!grouped.containsKey(key)) {
                grouped.put(key, new ArrayList<>());
            }
            grouped.get(key).add(result);
        }
        // Kind groups are appended after every id and title group, in kind order 0 to 3, and empty
        // kinds get no entry. For example, two ungrouped results of kind 1 and one of kind 3 add
        // "kind:1" with two results and then "kind:3" with one.
        for (int kind = 0; kind <= 3; kind++) {
            List<Result> kindResults = filterByNutritionKind(ungrouped, kind);
            if (!kindResults.isEmpty()) {
                grouped.put("kind:" + kind, kindResults);
            }
        }
        return grouped;
    }

    /** 避免 List.subList 在空列表或越界参数时抛出异常，统一返回安全副本。 */
    public static List<Result> topResults(List<Result> source, int requestedCount) {
        // Candidates are enabled and named, then sorted stably by order.
        List<Result> candidates = filterEnabledResults(source);
        candidates.sort(Comparator.comparingInt(result -> result.order));
        // Clamps the requested count to the range 0 to size. For example, 10 requested from 4
        // candidates gives 4, and -2 gives 0.
        int safeCount = Math.min(Math.max(0, requestedCount), candidates.size());
        // The sublist is copied into a new ArrayList, so the returned list does not share
        // structure with candidates.
        return new ArrayList<>(candidates.subList(0, safeCount));
    }

    /** 风险泡泡按 kind 排序后最多取前九条。 */
    public static List<Result> topRiskResults(List<Result> source) {
        List<Result> candidates = filterEnabledResults(source);
        // Sorts by clamped kind only. Ties keep input order, and the order field is not consulted.
        candidates.sort(Comparator.comparingInt(result -> clampKind(result.kind)));
        // With fewer than nine candidates, all of them are returned.
        int safeCount = Math.min(9, candidates.size());
        return new ArrayList<>(candidates.subList(0, safeCount));
    }

    /** 跳过关闭项以及基因名和疾病名都为空的单基因变异。 */
    public List<MonogenicVariant> getValidMonogenicVariants() {
        List<MonogenicVariant> valid = new ArrayList<>();
        List<MonogenicVariant> variants = monogenicVariants;
        if (variants != null) {
            for (MonogenicVariant variant : variants) {
                // Keeps a variant that is non-null, enabled and has text in either gene or
                // disease.
                if (variant != null && variant.enabled && (hasText(variant.gene) || hasText(variant.disease))) {
                    valid.add(variant);
                }
            }
        }
        return valid;
    }

    public boolean isRiskModuleInZeroState() {
        // Comparing from the boxed 0 side avoids unboxing a null stateCode.
        return isModuleEnabled(1) && Integer.valueOf(0).equals(stateCode);
    }

    public boolean isModuleEnabled(int position) {
        // Indexes outside 0 to 5 are never enabled.
        if (position < 0 || position > 5) {
            return false;
        }
        // Module 0 is returned before any visibility, parent or permission check.
        if (position == 0) {
            return true;
        }
        boolean[] visible = moduleVisible;
        // A null or short moduleVisible array does not hide the module. Only an explicit false at
        // this index does.
        if (visible != null && position < visible.length && !visible[position]) {
            return false;
        }
        FocusReportData parentReport = parent;
        // The parent is asked the same question recursively, so any ancestor can hide a module.
        if (parentReport != null && !parentReport.isModuleEnabled(position)) {
            return false;
        }
        // Module 1 also enters this branch when forceRisk is set, even without permission. It
        // returns true from the default case.
        if (isModuleEffective(position) || position == 1 && forceRisk) {
            switch (position) {
                case 2:
                    // For modules 2 to 5, visibility here means at least one enabled, named result
                    // in the matching list.
                    return !filterEnabledResults(nutritionResults).isEmpty();
                case 3:
                    return !filterEnabledResults(healthResults).isEmpty();
                case 4:
                    return !filterEnabledResults(drugResults).isEmpty();
                case 5:
                    return !filterEnabledResults(geneticResults).isEmpty();
                default:
                    return true;
            }
        }
        return true;
    }

    /** 模块是否有权限：showAll 为 true 时全部放行，否则读取 moduleEnabled。 */
    public boolean isModuleEffective(int position) {
        // showAll skips the array entirely. Otherwise a null array, an index past its end or a
        // false entry gives no permission. With the default all-false array, every index is
        // denied.
        if (!showAll) {
            boolean[] enabled = moduleEnabled;
            if (enabled == null || position < 0 || position >= enabled.length || !enabled[position]) {
                return false;
            }
        }
        return true;
    }

    /** 基因数取 count、有效结果数与有效单基因变异数中的最大值；无值且未强制展示时返回 -1。 */
    public int getResultCount() {
        // count defaults to -1, so an unset count yields to the list sizes. For example, count 12
        // with 3 results gives 12, and count -1 with 2 variants gives 2.
        int max = Math.max(count, Math.max(filterEnabledResults(results).size(), getValidMonogenicVariants().size()));
        // When nothing is counted, -1 signals "no value" unless forceRisk or showAll asks for a
        // visible count, in which case 0 is returned.
        if (max <= 0 && !forceRisk && !showAll) {
            return -1;
        }
        return Math.max(0, max);
    }

    /** 无有效结果时由有效单基因变异构造展示结果。 */
    public List<Result> getDisplayResults() {
        List<Result> display = filterEnabledResults(results);
        // Variants are used only when no enabled, named result exists, so the two sources are
        // never mixed.
        if (display.isEmpty()) {
            for (MonogenicVariant variant : getValidMonogenicVariants()) {
                String name = hasText(variant.gene) ? variant.gene : variant.disease;
                // Without combined, or with either name blank, the name is the gene, or the
                // disease when the gene is blank.
                if (variant.combined && hasText(variant.disease) && hasText(variant.gene)) {
                    // The disease comes first, then the escaped literal, then the gene, then the
                    // escaped closing mark.
                    name = variant.disease + "\uff08\u76f8\u5173\u75be\u75c5\uff1a" + variant.gene + "\uff09";
                }
                // Each fallback row takes the variant id as focusId, kind 0 and its position in
                // display as order: 0, 1, 2 and so on.
                display.add(new Result(variant.id, name, "", "", 0, display.size()));
            }
        }
        return display;
    }

    /** 返回可见模块的索引列表。 */
    public List<Integer> getVisibleModules() {
        List<Integer> modules = new ArrayList<>();
        // Module 0 is always included because isModuleEnabled returns true for it unconditionally.
        for (int i = 0; i <= 5; i++) {
            if (isModuleEnabled(i)) {
                modules.add(Integer.valueOf(i));
            }
        }
        return modules;
    }

    /** 单基因结构化变异。 */
    public static class MonogenicVariant implements Serializable {
        private static final long serialVersionUID = 1L;
        public String transcript;
        public String nucleotide;
        public String aminoAcid;
        public String genotype;
        public String pathogenicity;
        public String id;
        public String gene;
        public String disease;
        /** 为 true 且基因名与疾病名都存在时，展示名附带相关疾病。 */
        public boolean combined;
        public String titleText;
        public String info;
        public String tip;
        public String extra;
        public String subtitle;
        /** 对应服务端数组项上的 enabledFlag。 */
        public boolean enabled = true;

        public MonogenicVariant(String id, String gene, String disease, boolean combined) {
            this.id = id;
            this.gene = gene;
            this.disease = disease;
            this.combined = combined;
        }
    }

    public static class Result implements Serializable {
        private static final long serialVersionUID = 1L;
        public boolean hasResult;
        public String resultText;
        public int tone;
        public String focusId;
        public String name;
        public String subtitle;
        public String note;
        /**
         * topRiskResults reads this through clampKind, so values outside 0 to 3 sort together with
         * 3.
         */
        public int kind;
        /**
         * Sort key for filterAndSortResults and topResults. The sort is ascending, and ties keep
         * input order.
         */
        public int order;
        /** 对应服务端数组项上的 enabledFlag，仅用于页面可见性过滤。 */
        public boolean enabled = true;
        public RiskDetails risk;
        public NutritionRank rank;
        public NutritionDetails nutrition;
        public DrugDetails drug;
        public ProjectDescription projectDescription;

        public Result(String focusId, String name, String subtitle, String note, int kind, int order) {
            this.focusId = focusId;
            this.name = name;
            this.subtitle = subtitle;
            this.note = note;
            this.kind = kind;
            this.order = order;
        }
    }

    /** 营养模块展示模型 */
    public static class NutritionDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        public int groupType;
        public String categoryKey;
        public String categoryTitle;
        public String advice;
        public String id;
        public String title;
        public String remark;
        public boolean flagged;
        /**
         * Defaulting to 3 places nutrition without a set kind in the last bucket of
         * groupNutrition.
         */
        public int kind = 3;
        /** -1 表示服务端缺失，只有 flagged=true 时允许结构推导 */
        public int locusCount = -1;
        public List<NutritionLocus> loci = new ArrayList<>();

        /**
         * A locus counts when it has a gene or an rsid. Null entries and a null list are skipped.
         */
        public List<NutritionLocus> getValidLoci() {
            List<NutritionLocus> result = new ArrayList<>();
            if (loci != null) {
                for (NutritionLocus locus : loci) {
                    if (locus != null && (hasText(locus.gene) || hasText(locus.rsid))) {
                        result.add(locus);
                    }
                }
            }
            return result;
        }

        public int getLocusCount() {
            int validCount = getValidLoci().size();
            // -1 means unknown: the server sent no count and flagged does not allow deriving one
            // from the loci.
            if (locusCount < 0 && !flagged) {
                return -1;
            }
            // Takes the larger of the sent count and the valid loci. For example, flagged with
            // count -1 and 2 valid loci gives 2, and a count of 5 with 2 valid loci gives 5.
            return Math.max(locusCount, validCount);
        }
    }

    /** 用药项目的药物信息。 */
    public static class DrugDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        public String categoryKey;
        public String categoryTitle;
        public String englishName;
        public String advices;
        public String drugId;
        public String drugTitle;
        public String brand;
        public String drugCategory;
        public int rank;
        /** 有效范围 0-5，其他值按 6 处理。 */
        public int level = 6;
    }

    public static class Advice implements Serializable {
        private static final long serialVersionUID = 1L;
        public String detail;
        public List<Result> tags = new ArrayList<>();
        public String content;
        public List items = new ArrayList<>();
        public String id;
        public String title;
        public int type;

        public Advice(String id, String title, int type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }
    }

    /** 风险 myGenotype 展开后的单个基因位点。 */
    public static class RiskLocus implements Serializable {
        private static final long serialVersionUID = 1L;
        public String gene;
        public String rsid;
        public String genotype;
        public String allele;
        public String risk;
        public int weight;

        public RiskLocus(String gene, String rsid, String genotype, String allele, String risk, int weight) {
            this.gene = gene;
            this.rsid = rsid;
            this.genotype = genotype;
            this.allele = allele;
            this.risk = risk;
            this.weight = weight;
        }
    }

    /** 风险模块展示模型 */
    public static class RiskDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        public String levelText;
        public String summary;
        public boolean reliable;
        /**
         * NaN by default, so isScoreValid is false until a real score is set.
         */
        public float score = Float.NaN;
        /**
         * -1 means the server sent no count. getLocusCount then returns -1 unless reliable is set.
         */
        public int minCount = -1;
        public List<RiskLocus> loci = new ArrayList<>();

        public List<RiskLocus> getValidLoci() {
            List<RiskLocus> result = new ArrayList<>();
            if (loci != null) {
                for (RiskLocus locus : loci) {
                    if (locus != null && (hasText(locus.gene) || hasText(locus.rsid))) {
                        result.add(locus);
                    }
                }
            }
            return result;
        }

        public boolean isScoreValid() {
            // Accepts only finite scores from 0 to 100 inclusive. NaN, infinities, -1 and 100.5
            // all fail.
            return !Float.isNaN(score) && !Float.isInfinite(score) && score >= 0 && score <= 100;
        }

        public int getLocusCount() {
            int validCount = getValidLoci().size();
            // Mirrors NutritionDetails.getLocusCount, with reliable in place of flagged. For
            // example, minCount -1 with reliable and 3 valid loci gives 3.
            if (minCount < 0 && !reliable) {
                return -1;
            }
            return Math.max(minCount, validCount);
        }
    }

    /** 营养 detect 列表中的单个 myGenotype 条目。 */
    public static class NutritionLocus implements Serializable {
        private static final long serialVersionUID = 1L;
        public String gene;
        public String rsid;
        public String genotype;
        public String allele;

        public NutritionLocus(String gene, String rsid, String genotype, String allele) {
            this.gene = gene;
            this.rsid = rsid;
            this.genotype = genotype;
            this.allele = allele;
        }
    }

    public static class NutritionRank implements Serializable {
        private static final long serialVersionUID = 1L;
        public String rankEn;
        public Integer color;
        public String name;
        public String level;
        public Integer rank;
    }

    public static class OtherVariant implements Serializable {
        private static final long serialVersionUID = 1L;
        public String result;
        public int tone;
        public String summary;
        public int kind = 3;
        public String id;
        public String name;
        public String genotype;
        public int level;

        public OtherVariant(String id, String name, String genotype, int level) {
            this.id = id;
            this.name = name;
            this.genotype = genotype;
            this.level = level;
        }
    }

    public static class DiseaseScreening implements Serializable {
        private static final long serialVersionUID = 1L;
        public String result;
        public int tone;
        public String summary;
        public ProjectDescription description;
        public int kind = 3;
        public String id;
        public String name;
        public int level;

        public DiseaseScreening(String id, String name, int level) {
            this.id = id;
            this.name = name;
            this.level = level;
        }
    }

    public static class ScreeningGroup implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public List items = new ArrayList<>();
    }
}
