/*
 * Maps finished Focus API responses into the FocusReportData display model, one section at a time.
 * applySection is the entry point: it accepts a bean only if it succeeded and its status is
 * "done", then sends section 0 to 5 to a fill method that rewrites that part of the shared
 * FocusReportData and marks it loaded. The fill methods share helpers: sortedItems orders rows by
 * id, buildResult, buildNutritionResult and buildRiskList build Result rows,
 * buildProjectDescription attaches text blocks, and toneCode, parseDrugStatus and parseSummaryKey
 * turn string keys into int codes. Each fill method clears, reassigns or rebuilds its targets, so
 * applying a section again replaces its earlier output.
 */
package com.telririo.user.mvp.genedata.focus;

import static com.telririo.user.mvp.genedata.focus.FocusReportData.compareFocusIds;
import static com.telririo.user.mvp.genedata.focus.FocusReportData.hasText;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.bean.FocusReportBean;
import com.telririo.user.bean.FocusReportBean.AdviceTag;
import com.telririo.user.bean.FocusReportBean.Data;
import com.telririo.user.bean.FocusReportBean.Description;
import com.telririo.user.bean.FocusReportBean.Field;
import com.telririo.user.bean.FocusReportBean.Group;
import com.telririo.user.bean.FocusReportBean.HealthAdvice;
import com.telririo.user.bean.FocusReportBean.Item;
import com.telririo.user.bean.FocusReportBean.Locus;
import com.telririo.user.bean.FocusReportBean.Markdown;
import com.telririo.user.bean.FocusReportBean.Other;
import com.telririo.user.bean.FocusReportBean.Summary;
import com.telririo.user.bean.FocusReportBean.Variant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 把 Focus 接口字段映射成展示模型。
 */
public abstract class FocusReportMapper {

    /**
     * Appends to data.monogenicVariants without clearing it, so the caller must clear the list
     * first, as fillDiseaseScreening does. Locus rows are sorted by gene, ignoring case; other
     * rows are sorted by case_id through compareFocusIds.
     */
    public static void addMonogenicVariants(
            FocusReportData data,
            List<Variant> variants,
            boolean is_locus
    ) {
        // The rows are copied into a new list so sorting leaves the caller's list alone and the
        // comparator never sees a null.
        List<Variant> details = new ArrayList<>();
        for (Variant variant : emptyIfNull(variants)) {
            if (variant != null) {
                details.add(variant);
            }
        }
        Collections.sort(details, (a, b) -> is_locus
                ? nullToEmpty(a.gene).compareToIgnoreCase(nullToEmpty(b.gene))
                : compareFocusIds(a.case_id, b.case_id));
        for (Variant variant : details) {
            // Locus rows are named by disease and other rows by name. If that text is empty,
            // related_cases are joined instead, so ["A", "B"] gives "A、B".
            String name = is_locus ? variant.disease : variant.name;
            if (!hasText(name)) {
                name = joinNames(variant.related_cases);
            }
            FocusReportData.MonogenicVariant item =
                    new FocusReportData.MonogenicVariant(variant.case_id, name, variant.gene, is_locus);
            item.transcript = variant.transcript;
            item.nucleotide = variant.nucleotide;
            item.aminoAcid = variant.amino_acid;
            item.genotype = variant.genotype;
            // pathogenic_level wins when it has text, and pathogenicity is used only as the
            // fallback.
            item.pathogenicity = hasText(variant.pathogenic_level) ? variant.pathogenic_level : variant.pathogenicity;
            data.monogenicVariants.add(item);
        }
    }

    /**
     * 按 section（0-5）把一段已完成的接口数据填入报告，成功时标记该段已加载。
     */
    public static boolean applySection(FocusReportData data, FocusReportBean bean) {
        // A failed or missing bean returns false and leaves data untouched.
        if (bean == null || bean.getErrno() != BaseBean.SUCCESS) {
            return false;
        }
        Data d = bean.rsm;
        // Only the exact status "done" is accepted. Any other status, or a null rsm, counts as not
        // ready.
        if (d == null || !"done".equals(d.status)) {
            return false;
        }
        int section = bean.section;
        // This range check also keeps the sectionLoaded index below inside bounds, so default
        // can't be reached.
        if (section < 0 || section > 5) {
            return false;
        }
        switch (section) {
            case 0:
                fillReportHeader(data, d);
                break;
            case 1:
                fillDiseaseScreening(data, d);
                break;
            case 2:
                data.diseaseRisks = buildRiskList(d.items);
                break;
            case 3:
                data.complicationRisks = buildRiskList(d.items);
                break;
            case 4:
                fillNutrition(data, d);
                break;
            case 5:
                fillDrugs(data, d);
                break;
            default:
                return false;
        }
        // The section is marked only after its fill method has returned, so a fill that throws
        // leaves it unmarked.
        data.sectionLoaded[bean.section] = true;
        return true;
    }

    /**
     * Removes only one leading "FOCUS_". For example, "FOCUS_12" gives "12", "X_FOCUS_1" is
     * unchanged and null gives "".
     */
    public static String stripFocusPrefix(String id) {
        return nullToEmpty(id).replaceFirst("^FOCUS_", "");
    }

    /**
     * The title is description.title when it has text, otherwise fallbackTitle. Markdown blocks
     * take priority: description.fields are read only when no markdown entry had text, so both
     * kinds never mix.
     */
    public static FocusReportData.ProjectDescription buildProjectDescription(
            String id,
            String fallbackTitle,
            Description description,
            List<Markdown> markdown
    ) {
        FocusReportData.ProjectDescription out = new FocusReportData.ProjectDescription(
                id,
                description != null && hasText(description.title) ? description.title : fallbackTitle
        );
        for (Markdown md : emptyIfNull(markdown)) {
            if (md != null && hasText(md.text)) {
                out.blocks.add(new FocusReportData.DescriptionBlock(md.title, md.text));
            }
        }
        if (out.blocks.isEmpty() && description != null) {
            for (Field field : emptyIfNull(description.fields)) {
                if (field != null && hasText(field.value)) {
                    // Field values are plain text, so they are escaped before "\n" becomes "<br>".
                    // That order keeps the inserted tag from being escaped, so "a<b\nc" gives
                    // "a&lt;b<br>c".
                    out.blocks.add(new FocusReportData.DescriptionBlock(field.label, escapeHtml(field.value).replace("\n", "<br>")));
                }
            }
        }
        return out;
    }

    /**
     * Rebuilds drugResults from every group's drugs. Each group's drugs are sorted by id, but the
     * order number is the list's running size, so numbering continues across groups.
     */
    public static void fillDrugs(FocusReportData data, Data d) {
        data.drugResults.clear();
        for (Group group : emptyIfNull(d.groups)) {
            if (group == null) {
                continue;
            }
            for (Item source : sortedItems(group.drugs)) {
                if (source == null || !hasText(source.name)) {
                    continue;
                }
                FocusReportData.Result item = buildResult(source, data.drugResults.size(), false);
                item.projectDescription = buildProjectDescription(item.focusId, item.name, source.description, source.markdown);
                item.projectDescription.showTitle = false;
                FocusReportData.DrugDetails details = new FocusReportData.DrugDetails();
                // The category key prefers group.key, then category_id as text, then "".
                details.categoryKey = hasText(group.key) ? group.key
                        : group.category_id != null ? String.valueOf(group.category_id) : "";
                details.categoryTitle = nullToEmpty(group.title);
                details.englishName = nullToEmpty(source.name_en);
                details.advices = nullToEmpty(source.advices);
                // Items whose result text is not a known status are looked up in d.categories by
                // id or name.
                details.level = resolveDrugLevel(source, d.categories);
                // A row counts as having a result when it has result text or a known level. For
                // example, empty text with a matched level 2 still gives true.
                item.hasResult = hasText(source.result) || details.level != 6;
                item.drug = details;
                data.drugResults.add(item);
            }
        }
    }

    /**
     * Replaces the five HTML-special characters with entities, and null gives "".
     */
    public static String escapeHtml(String text) {
        // "&" must be replaced first so the entities added below are not escaped again. For
        // example, "<" gives "&lt;" and not "&amp;lt;".
        return nullToEmpty(text)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * Skips entries without text and puts "、" only between kept names, so a null or empty list
     * gives "".
     */
    public static String joinNames(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String name : emptyIfNull(names)) {
            if (!hasText(name)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * Rebuilds nutritionResults. Each group is typed from its icon or its Chinese title, tested in
     * order: vitamin 0, mineral 1, metabolism 2, anything else 3. A group matching two tests takes
     * the first, so icon "mineral" with title "维生素需求" gives 0.
     */
    public static void fillNutrition(FocusReportData data, Data d) {
        data.nutritionResults.clear();
        for (Group group : emptyIfNull(d.groups)) {
            if (group == null) {
                continue;
            }
            int group_type;
            if ("vitamin".equals(group.icon) || "维生素需求".equals(group.title)) {
                group_type = 0;
            } else if ("mineral".equals(group.icon) || "矿物质需求".equals(group.title)) {
                group_type = 1;
            } else if ("metabolism".equals(group.icon) || "代谢能力".equals(group.title)) {
                group_type = 2;
            } else {
                group_type = 3;
            }

            for (Item source : sortedItems(group.items)) {
                if (source == null || !hasText(source.name)) {
                    continue;
                }
                // As in fillDrugs, the order number counts rows across all groups.
                FocusReportData.Result item = buildNutritionResult(source, data.nutritionResults.size());

                FocusReportData.NutritionDetails details = new FocusReportData.NutritionDetails();
                details.groupType = group_type;
                details.categoryKey = hasText(group.key) ? group.key
                        : group.category_id != null ? String.valueOf(group.category_id) : "";
                details.categoryTitle = nullToEmpty(group.title);
                details.advice = nullToEmpty(source.advice);
                // locusCount is -1 when absent, and a negative count is clamped to 0.
                details.locusCount = source.loci_count != null ? Math.max(0, source.loci_count) : -1;
                details.flagged = true;
                // Null loci are skipped. Loci keep their input order.
                for (Locus locus : emptyIfNull(source.loci)) {
                    if (locus != null) {
                        details.loci.add(new FocusReportData.NutritionLocus(
                                locus.gene,
                                locus.rsid,
                                locus.genotype,
                                locus.result
                        ));
                    }
                }
                item.nutrition = details;
                data.nutritionResults.add(item);
            }
        }
    }

    /**
     * Accepts exactly six hex digits, with surrounding whitespace and one leading '#' allowed;
     * three- or eight-digit forms give null. OR-ing with 0xff000000 sets full alpha, so "#1A2B3C"
     * gives 0xFF1A2B3C, which is a negative int.
     */
    public static Integer parseColor(String color) {
        String value = nullToEmpty(color).trim();
        if (value.startsWith("#")) {
            value = value.substring(1);
        }
        if (value.matches("[0-9a-fA-F]{6}")) {
            return Integer.parseInt(value, 16) | 0xff000000;
        }
        return null;
    }

    /**
     * The shown result text is picked in order: rank, then rank_en, then result. hasResult is
     * recomputed from that text.
     */
    public static FocusReportData.Result buildNutritionResult(Item source, int fallbackOrder) {
        FocusReportData.Result item = buildResult(source, fallbackOrder, false);
        item.projectDescription = buildProjectDescription(item.focusId, item.name, source.description, source.markdown);
        item.projectDescription.showTitle = false;
        FocusReportData.NutritionRank rank = new FocusReportData.NutritionRank();
        rank.level = nullToEmpty(source.rank);
        rank.rankEn = nullToEmpty(source.rank_en);
        rank.color = parseColor(source.color);
        item.rank = rank;
        if (hasText(rank.level)) {
            item.resultText = rank.level;
        } else if (hasText(rank.rankEn)) {
            item.resultText = rank.rankEn;
        } else {
            item.resultText = source.result;
        }
        item.hasResult = hasText(item.resultText);
        // rankEn can't be null here because nullToEmpty ran above. The tone from buildResult is
        // replaced only for normal, high or low, compared after trimming and ignoring case.
        String level = rank.rankEn.trim();
        if ("normal".equalsIgnoreCase(level)) {
            // green
            item.tone = 2;
        } else if ("high".equalsIgnoreCase(level) || "low".equalsIgnoreCase(level)) {
            // orange
            item.tone = 1;
        }
        return item;
    }

    /**
     * Builds a separate FocusReportData as the summary snapshot and copies the report id, key and
     * user name into it. It fills the snapshot from the header response, stores it as
     * data.summaryData, then copies the header fields back into data.
     */
    public static void fillReportHeader(FocusReportData data, Data d) {
        FocusReportData screening = new FocusReportData();
        screening.reportId = data.reportId;
        screening.reportKey = data.reportKey;
        screening.userName = data.userName;
        screening.isSummary = true;
        // Gene screening starts unavailable, and only a "gene" summary can change it.
        screening.sectionAvailable[1] = false;
        screening.questionnaireDone = Boolean.TRUE.equals(d.questionnaire_done);
        screening.questionnaireUrl = nullToEmpty(d.questionnaire_url);
        if (d.user != null) {
            if (hasText(d.user.name)) {
                // The server name replaces the stored user name only when it has text.
                screening.userName = d.user.name;
            }
            // Sex code 1 gives "男性" and 2 gives "女性". Null or any other code gives "".
            screening.sexText = Integer.valueOf(1).equals(d.user.sex) ? "男性"
                    : Integer.valueOf(2).equals(d.user.sex) ? "女性"
                    : "";
            screening.sampleDate = nullToEmpty(d.user.sample_date);
            screening.avatarFile = nullToEmpty(d.user.avatar_file);
        }
        if (d.conclusion != null) {
            for (String paragraph : emptyIfNull(d.conclusion.paragraphs)) {
                if (hasText(paragraph)) {
                    screening.conclusionParagraphs.add(paragraph);
                }
            }
            screening.conclusionFootnote = nullToEmpty(d.conclusion.footnote);
        }
        for (HealthAdvice advice : emptyIfNull(d.advice)) {
            if (advice == null || !hasText(advice.title)) {
                continue;
            }
            FocusReportData.Advice group = new FocusReportData.Advice(
                    advice.title,
                    "",
                    toneCode(advice.tone)
            );
            group.detail = nullToEmpty(advice.detail);
            for (AdviceTag tag : emptyIfNull(advice.tags)) {
                if (tag == null || !hasText(tag.text)) {
                    continue;
                }
                // Tag tone "yellow" maps to 1, the same code as orange. Other tones go through
                // toneCode. Each tag's order is its position among the kept tags.
                int tone = "yellow".equals(tag.tone) ? 1 : toneCode(tag.tone);
                group.tags.add(new FocusReportData.Result("", tag.text, "", tag.text, tone, group.tags.size()));
            }
            screening.advices.add(group);
        }
        for (Summary summary : emptyIfNull(d.summaries)) {
            if (summary == null) {
                continue;
            }
            // Unknown keys give -1 and are skipped, and section 0 can never come from a summary.
            int section = parseSummaryKey(summary.key);
            if (section < 1) {
                continue;
            }
            boolean available = Boolean.TRUE.equals(summary.available);
            screening.sectionAvailable[section] = available;
            if (section == 1) {
                screening.geneReady = true;
                screening.geneDetectedCount = summary.detected_count;
                // geneDetectedCount keeps the raw value, while geneCount is -1 when it is absent,
                // negative values become 0, and an unavailable section forces it to 0.
                screening.geneCount = summary.detected_count != null ? Math.max(0, summary.detected_count) : -1;
                if (!available) {
                    screening.geneCount = 0;
                    continue;
                }
                int order = 0;
                // Gene summary rows are keyed on text, not name, and order counts only the rows
                // that are kept.
                for (Item source : emptyIfNull(summary.items)) {
                    if (source == null || !hasText(source.text)) {
                        continue;
                    }
                    screening.geneResults.add(new FocusReportData.Result(
                            source.case_id,
                            source.text,
                            "",
                            "",
                            0,
                            order++
                    ));
                }
                continue;
            }
            List<FocusReportData.Result> list = new ArrayList<>();
            for (Item source : emptyIfNull(summary.items)) {
                if (source == null || !hasText(source.name)) {
                    continue;
                }
                // Nutrition summaries use nutrition formatting, disease and complication summaries
                // use risk formatting, and drug summaries use plain results.
                FocusReportData.Result item = section == 4
                        ? buildNutritionResult(source, list.size())
                        : buildResult(source, list.size(), section == 2 || section == 3);
                // In an unavailable section, &= clears hasResult on every row. In an available
                // section, each row keeps its own value.
                item.hasResult &= available;
                list.add(item);
            }
            if (section == 2) {
                screening.diseaseRisks = list;
            } else if (section == 3) {
                screening.complicationRisks = list;
            } else if (section == 4) {
                screening.nutritionResults = list;
            } else {
                screening.drugResults = list;
            }
        }
        // The copied lists are the same objects, so data and summaryData share
        // conclusionParagraphs and advices.
        data.summaryData = screening;
        data.userName = screening.userName;
        data.sexText = screening.sexText;
        data.sampleDate = screening.sampleDate;
        data.avatarFile = screening.avatarFile;
        data.questionnaireUrl = screening.questionnaireUrl;
        data.questionnaireDone = screening.questionnaireDone;
        data.conclusionParagraphs = screening.conclusionParagraphs;
        data.conclusionFootnote = screening.conclusionFootnote;
        data.advices = screening.advices;
    }

    public static void fillDiseaseScreening(FocusReportData data, Data d) {
        data.geneReady = true;
        data.geneDetailsReady = true;
        // The count comes from total_count, then summary.count, then -1 when both are absent.
        // Negative counts become 0.
        data.geneCount = d.total_count != null ? Math.max(0, d.total_count)
                : d.summary != null && d.summary.count != null ? Math.max(0, d.summary.count) : -1;
        data.geneResults.clear();

        // 单基因：疾病单基因检查
        data.monogenicVariants.clear();
        // Disease variants are added before related-gene variants, so in the list all disease rows
        // come before all locus rows.
        addMonogenicVariants(data, d.diseases, false);
        // 单基因：伴随相关基因变异
        addMonogenicVariants(data, d.related_genes, true);

        data.screeningReady = true;
        data.screeningGroups.clear();
        data.screeningResults.clear();
        data.screeningSections.clear();

        for (Group source : emptyIfNull(d.categories)) {
            if (source == null) {
                continue;
            }
            FocusReportData.ScreeningGroup group = new FocusReportData.ScreeningGroup();
            // The group id prefers category_id over key, the reverse of the order used for drug
            // and nutrition category keys.
            group.id = source.category_id != null ? String.valueOf(source.category_id) : source.key;
            group.title = nullToEmpty(source.title);
            List<Item> details = new ArrayList<>();
            for (Item detail : emptyIfNull(source.details)) {
                if (detail != null) {
                    details.add(detail);
                }
            }
            // Sorted by case_id only, without the id fallback that sortedItems uses.
            Collections.sort(details, (a, b) -> compareFocusIds(a.case_id, b.case_id));
            for (Item detail : details) {
                if (detail == null || !hasText(detail.name)) {
                    continue;
                }
                // Unlike other counts, a negative detail.count is kept as it is. Only a missing
                // count becomes -1.
                FocusReportData.DiseaseScreening item = new FocusReportData.DiseaseScreening(
                        detail.case_id,
                        detail.name,
                        detail.count != null ? detail.count : -1
                );
                // A missing result is shown as "未检出".
                item.result = hasText(detail.result) ? detail.result : "未检出";
                item.tone = toneCode(detail.tone);
                item.description = buildProjectDescription(detail.case_id, detail.name, detail.description, detail.markdown);
                group.items.add(item);
            }
            // Groups with no named detail are dropped, so empty categories never show.
            if (!group.items.isEmpty()) {
                data.screeningGroups.add(group);
            }
        }
        data.otherVariants.clear();
        Other other = d.other;
        // otherDescription is always built, even when other is null. It has a fixed title and no
        // Description, so only markdown blocks can fill it.
        data.otherDescription = buildProjectDescription(
                other != null ? other.case_id : null,
                "其他可能致病的变异",
                null,
                other != null ? other.markdown : null
        );
        if (other != null) {
            for (Item detail : emptyIfNull(other.details)) {
                // A row is kept when either gene or disease has text.
                if (detail == null || (!hasText(detail.gene) && !hasText(detail.disease))) {
                    continue;
                }
                FocusReportData.OtherVariant item = new FocusReportData.OtherVariant(
                        d.other.case_id,
                        detail.gene,
                        detail.disease,
                        detail.count != null ? Math.max(0, detail.count) : -1
                );
                // Unlike screening rows, a missing result here stays null with no default text.
                item.result = hasText(detail.result) ? detail.result : null;
                item.tone = toneCode(detail.tone);
                data.otherVariants.add(item);
            }
        }
    }

    /**
     * A known status in item.result is returned at once. Otherwise the item is looked up among the
     * categories' drugs, comparing ids with "FOCUS_" removed; the item prefers id and the
     * candidate prefers case_id. For example, an id of "FOCUS_7" matches a case_id of "7" under
     * key "increase" and gives 3.
     */
    public static int resolveDrugLevel(Item item, List<Group> categories) {
        int status = parseDrugStatus(item.result);
        if (status != 6) {
            return status;
        }
        String targetId = stripFocusPrefix(hasText(item.id) ? item.id : item.case_id);
        String targetName = item.name;
        for (Group category : emptyIfNull(categories)) {
            if (category == null) {
                continue;
            }
            for (Item candidate : emptyIfNull(category.drugs)) {
                if (candidate == null) {
                    continue;
                }
                String candidateId = stripFocusPrefix(hasText(candidate.case_id) ? candidate.case_id : candidate.id);
                // When either id is empty, the names are compared instead. This calls
                // targetName.equals, so item.name must not be null; fillDrugs passes only named
                // items.
                boolean matched = hasText(targetId) && hasText(candidateId)
                        ? targetId.equals(candidateId)
                        : targetName.equals(candidate.name);
                if (matched) {
                    return parseDrugStatus(category.key);
                }
            }
        }
        return 6;
    }

    /**
     * Each status is matched by its English key or its Chinese label and mapped to 0 to 5. Null or
     * any other value gives 6, the code fillDrugs treats as no level.
     */
    public static int parseDrugStatus(String key) {
        if ("adverse".equals(key) || "警惕不良反应".equals(key)) {
            return 0;
        }
        if ("insufficient".equals(key) || "警惕疗效不足".equals(key)) {
            return 1;
        }
        if ("dose_watch".equals(key) || "建议关注药物剂量".equals(key)) {
            return 2;
        }
        if ("increase".equals(key) || "建议增加药物剂量".equals(key)) {
            return 3;
        }
        if ("decrease".equals(key) || "建议减少药物剂量".equals(key)) {
            return 4;
        }
        if ("normal".equals(key) || "按说明书用药".equals(key)) {
            return 5;
        }
        return 6;
    }

    /**
     * Risk rows trim the name and add "风险" unless it is already there, so "糖尿病" gives "糖尿病风险".
     * Their value is multiple rounded to two places and their result is level_text. Non-risk rows
     * show an empty value and source.result.
     */
    public static FocusReportData.Result buildResult(Item source, int fallbackOrder, boolean risk) {
        String name = risk && hasText(source.name) ? source.name.trim() : source.name;
        String title = risk && hasText(name) && !name.endsWith("风险") ? name + "风险" : name;
        FocusReportData.Result item = new FocusReportData.Result(
                hasText(source.case_id) ? source.case_id : source.id,
                title,
                risk ? formatDecimal(source.multiple) : "",
                risk ? source.level_text : source.result,
                toneCode(source.tone),
                fallbackOrder
        );
        // A risk row has a result only when multiple is present, even if level_text has text.
        item.hasResult = risk ? source.multiple != null : hasText(source.result);
        return item;
    }

    /**
     * Returns a new list, skipping null or unnamed items. Rows are ordered by id, and each row's
     * order is its position in the output.
     */
    public static List<FocusReportData.Result> buildRiskList(List<Item> source) {
        List<FocusReportData.Result> out = new ArrayList<>();
        for (Item value : sortedItems(source)) {
            if (value == null || !hasText(value.name)) {
                continue;
            }
            FocusReportData.Result item = buildResult(value, out.size(), true);
            item.projectDescription = buildProjectDescription(item.focusId, item.name, value.description, value.markdown);
            item.projectDescription.showTitle = false;
            FocusReportData.RiskDetails details = new FocusReportData.RiskDetails();
            // The score is NaN when percent is absent, and minCount is -1 when loci_count is
            // absent, with negative counts becoming 0.
            details.score = value.percent != null ? value.percent : Float.NaN;
            details.levelText = value.level_text;
            details.minCount = value.loci_count != null ? Math.max(0, value.loci_count) : -1;
            details.reliable = true;
            for (Locus locus : emptyIfNull(value.loci)) {
                if (locus != null) {
                    // Each locus's average and personal risk are formatted to two decimals, and a
                    // missing value gives "".
                    details.loci.add(new FocusReportData.RiskLocus(
                            locus.gene,
                            locus.rsid,
                            locus.genotype,
                            formatDecimal(locus.average_risk),
                            formatDecimal(locus.my_risk),
                            toneCode(locus.dot_tone)
                    ));
                }
            }
            item.risk = details;
            out.add(item);
        }
        return out;
    }

    /**
     * Maps summary keys to the same 1 to 5 section numbers that applySection uses. Any other key,
     * including null, gives -1.
     */
    public static int parseSummaryKey(String key) {
        if ("gene".equals(key)) {
            return 1;
        }
        if ("disease".equals(key)) {
            return 2;
        }
        if ("complication".equals(key)) {
            return 3;
        }
        if ("nutrition".equals(key)) {
            return 4;
        }
        if ("drug".equals(key)) {
            return 5;
        }
        return -1;
    }

    /**
     * Copies the list without nulls and sorts it by case_id, falling back to id. Collections.sort
     * is stable, so items that compare equal keep their input order.
     */
    public static List<Item> sortedItems(List<Item> source) {
        List<Item> out = new ArrayList<>();
        for (Item item : emptyIfNull(source)) {
            if (item != null) {
                out.add(item);
            }
        }
        Collections.sort(out, (a, b) -> compareFocusIds(
                hasText(a.case_id) ? a.case_id : a.id,
                hasText(b.case_id) ? b.case_id : b.id));
        return out;
    }

    // red 0, orange 1, green 2, others 3
    public static int toneCode(String tone) {
        if ("red".equals(tone)) {
            return 0;
        }
        if ("orange".equals(tone)) {
            return 1;
        }
        if ("green".equals(tone)) {
            return 2;
        }
        return 3;
    }

    /**
     * Rounds half up to two places and avoids exponent notation. For example, 2.345 gives "2.35",
     * 1E+3 gives "1000.00" and null gives "".
     */
    public static String formatDecimal(BigDecimal value) {
        return value == null ? "" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The empty list is immutable, which is fine because callers here only iterate over it.
     */
    public static <T> List<T> emptyIfNull(List<T> value) {
        return value == null ? Collections.<T>emptyList() : value;
    }
}
