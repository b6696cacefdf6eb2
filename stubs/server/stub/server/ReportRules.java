package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rules of the report part (routes/report.json): the list, WGS list and detail of the case or
 * category asked for, favourites, comment counts, topic results, search, drug lookup, exam values,
 * the ROH parents from the family tree, the nutrition and insurance tag calculations (the latter
 * from the survey answers stored), and WGS upgrade promo codes and orders. An upgrade order is kept
 * unpaid: only a payment would turn it paid, and no rule here does that.
 */
public final class ReportRules {
  private ReportRules() {
  }

  private static JsonObject object(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonObject()).getAsJsonObject();
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  /** The value under the request's "id" in the object at the route's key. */
  private static JsonElement byId(Server.Call call, String err) {
    JsonObject all = object(call, call.route.get("key").getAsString());
    JsonElement found = all.get(call.param("id"));
    return found == null ? call.fail(0, err) : found;
  }

  /** The category of the exam helper, whose rows are per exam kind (sub_category). */
  private static final String EXAM = "体检分析助手";

  /**
   * The report list of the category whose name is the body's id; in the exam helper's list a row
   * is exam_uploaded once a value of its exam kind is stored.
   */
  public static JsonElement reportList(Server.Call call) {
    JsonElement found = byId(call, "分类不存在");
    if (found == null || !EXAM.equals(call.param("id"))) {
      return found;
    }
    JsonObject list = found.getAsJsonObject().deepCopy();
    for (JsonElement row : list.getAsJsonArray("gene_report")) {
      JsonObject r = row.getAsJsonObject();
      r.addProperty("exam_uploaded", examUploaded(call, Server.text(r.get("sub_category"))));
    }
    return list;
  }

  private static boolean examUploaded(Server.Call call, String categoryChild) {
    for (JsonElement item : array(call, "report.examItems")) {
      JsonObject o = item.getAsJsonObject();
      if (Server.text(o.get("category_child")).equals(categoryChild) && o.has("result") && !o.get("result").isJsonNull()) {
        return true;
      }
    }
    return false;
  }

  /** The photo guide of the exam kind category_child, as {result}. */
  public static JsonElement examIntro(Server.Call call) {
    JsonElement found = object(call, "report.examIntro").get(call.param("category_child"));
    if (found == null) {
      return call.fail(0, "分类不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("result", found);
    return answer;
  }

  /** The reports of the whole-genome category whose name is the body's id. */
  public static JsonElement wgsList(Server.Call call) {
    return byId(call, "分类不存在");
  }

  /** The detail of case_id, with in_favorite from the favourites. */
  public static JsonElement detail(Server.Call call) {
    String caseId = call.param("case_id");
    JsonElement found = object(call, "report.details").get(caseId);
    if (found == null) {
      return call.fail(0, "报告不存在");
    }
    JsonObject detail = found.getAsJsonObject().deepCopy();
    detail.addProperty("in_favorite", favorites(call).contains(new JsonPrimitive(caseId)) ? 1 : 0);
    return detail;
  }

  private static JsonArray favorites(Server.Call call) {
    return array(call, "report.favorites");
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  /** Adds case_id to the favourites. */
  public static JsonElement collect(Server.Call call) {
    JsonPrimitive caseId = new JsonPrimitive(call.param("case_id"));
    if (caseId.getAsString().isEmpty()) {
      return call.fail(0, "case_id is required");
    }
    if (!favorites(call).contains(caseId)) {
      favorites(call).add(caseId);
    }
    return result(1);
  }

  /** Removes case_id from the favourites. */
  public static JsonElement discollect(Server.Call call) {
    return result(favorites(call).remove(new JsonPrimitive(call.param("case_id"))) ? 1 : 0);
  }

  public static JsonElement favoriteStatus(Server.Call call) {
    JsonObject answer = new JsonObject();
    answer.addProperty("in_favorite", favorites(call).contains(new JsonPrimitive(call.param("case_id"))) ? 1 : 0);
    return answer;
  }

  /** The comments stored for the case (the community's answers of bbs_type case_comment). */
  public static JsonElement commentCount(Server.Call call) {
    int count = 0;
    for (JsonElement item : array(call, "community.answers")) {
      JsonObject comment = item.getAsJsonObject();
      if (comment.has("caseid") && "case_comment".equals(comment.get("bbs_type").getAsString())
          && comment.get("caseid").getAsString().equals(call.param("case_id"))) {
        count++;
      }
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("count", count);
    return answer;
  }

  public static JsonElement topicResults(Server.Call call) {
    JsonElement found = object(call, "report.topicResults").get(call.param("topic_id"));
    return found == null ? new JsonArray() : found;
  }

  /** The search items of the channel whose text holds q, one page of page_size counted from 1. */
  public static JsonElement search(Server.Call call) {
    String q = call.param("q");
    JsonArray hits = new JsonArray();
    for (JsonElement item : array(call, "report.searchItems")) {
      JsonObject o = item.getAsJsonObject();
      String text = Server.text(o.get("topic_title")) + Server.text(o.get("topic_description")) + Server.text(o.get("title"))
          + Server.text(o.get("description")) + Server.text(o.get("question_content"));
      if (text.contains(q) && call.param("channel").equals(Server.text(o.get("index_name")))) {
        hits.add(o);
      }
    }
    int size = call.param("page_size").isEmpty() ? 20 : Integer.parseInt(call.param("page_size"));
    int page = call.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
    JsonArray items = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
      items.add(hits.get(i));
    }
    JsonObject result = new JsonObject();
    result.addProperty("total", hits.size());
    result.addProperty("num", items.size());
    result.addProperty("viewtotal", hits.size());
    result.add("items", items);
    JsonObject answer = new JsonObject();
    answer.addProperty("status", "OK");
    answer.add("result", result);
    return answer;
  }

  /** The drug with the bar code or approval number given as id. */
  public static JsonElement drug(Server.Call call) {
    JsonElement found = object(call, "report.drugs").get(call.param("id").trim());
    return found == null ? call.fail(0, "未查询到该药品") : found;
  }

  /** Stores each entry of exam_data (item id → name, value, unit, test_date) as that item's result. */
  public static JsonElement updateExam(Server.Call call) {
    JsonElement data = call.params.get("exam_data");
    if (data == null || !data.isJsonObject()) {
      return call.fail(0, "exam_data is required");
    }
    for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
      for (JsonElement item : array(call, "report.examItems")) {
        JsonObject o = item.getAsJsonObject();
        if (Server.text(o.get("id")).equals(e.getKey())) {
          JsonObject result = e.getValue().getAsJsonObject().deepCopy();
          result.addProperty("data_id", Integer.parseInt(e.getKey()));
          result.addProperty("add_time", System.currentTimeMillis());
          o.add("result", result);
        }
      }
    }
    return JsonNull.INSTANCE;
  }

  /**
   * The father and mother of the family tree (explore.familyTree) for the data unique_id: a bound
   * parent (flag success) with its sex in words, as the ROH page compares it; an unbound one as
   * an empty person.
   */
  public static JsonElement rohParents(Server.Call call) {
    if (call.param("unique_id").isEmpty()) {
      return call.fail(0, "unique_id is required");
    }
    JsonObject answer = new JsonObject();
    answer.add("father", new JsonObject());
    answer.add("mother", new JsonObject());
    JsonElement tree = call.state.get("explore.familyTree");
    JsonArray parents = tree == null || !tree.getAsJsonObject().has("family_relation") ? new JsonArray()
        : tree.getAsJsonObject().getAsJsonObject("family_relation").getAsJsonArray("parents");
    for (JsonElement p : parents == null ? new JsonArray() : parents) {
      JsonObject parent = p.getAsJsonObject();
      String relation = Server.text(parent.get("relation_en"));
      if (answer.has(relation) && "success".equals(Server.text(parent.get("flag")))) {
        JsonObject bound = parent.deepCopy();
        bound.addProperty("relation_extra", relation.equals("father") ? "父亲" : "母亲");
        String sex = Server.text(parent.get("sex"));
        bound.addProperty("sex", sex.equals("1") ? "男" : sex.equals("2") ? "女" : sex);
        answer.add(relation, bound);
      }
    }
    return answer;
  }

  /**
   * The answers a survey page posts (to its own path, survey/&lt;survey_id&gt;), kept per user and
   * survey: a later post replaces the earlier answers.
   */
  public static JsonElement surveyAnswer(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    if (user == null) {
      return call.fail(-1, "请先登录");
    }
    JsonObject answers = call.params.deepCopy();
    answers.remove("survey_id");
    JsonObject byUser = object(call, "report.surveyAnswers");
    String uid = Server.text(user.get("uid"));
    if (!byUser.has(uid)) {
      byUser.add(uid, new JsonObject());
    }
    byUser.getAsJsonObject(uid).add(call.param("survey_id"), answers);
    return result(1);
  }

  /** The logged-in user's answers to the survey, or null. */
  private static JsonObject surveyAnswers(Server.Call call, String surveyId) {
    JsonObject user = LoginRules.current(call);
    JsonObject byUser = object(call, "report.surveyAnswers");
    String uid = user == null ? "" : Server.text(user.get("uid"));
    return byUser.has(uid) && byUser.getAsJsonObject(uid).has(surveyId) ? byUser.getAsJsonObject(uid).getAsJsonObject(surveyId) : null;
  }

  /** The nutrition questionnaire (report.gnc's survey_id): whether the user has answered it and had the tags calculated. */
  public static JsonElement gncCheck(Server.Call call) {
    JsonObject check = object(call, "report.gnc").deepCopy();
    JsonObject user = LoginRules.current(call);
    check.addProperty("survey_answer", surveyAnswers(call, Server.text(check.get("survey_id"))) != null);
    check.addProperty("calculate_result", user != null && object(call, "report.gncCalculated").has(Server.text(user.get("uid"))));
    return check;
  }

  /** The nutrition tags can be calculated once the user has answered the questionnaire. */
  public static JsonElement gncCalculate(Server.Call call) {
    JsonObject check = gncCheck(call).getAsJsonObject();
    if (!check.get("survey_answer").getAsBoolean()) {
      return call.fail(0, "请先完成问卷");
    }
    object(call, "report.gncCalculated").addProperty(Server.text(LoginRules.current(call).get("uid")), true);
    return JsonNull.INSTANCE;
  }

  private static boolean yes(String answer) {
    return answer.equals("1") || answer.equalsIgnoreCase("yes") || answer.equals("是");
  }

  /**
   * Calculates the user's insurance result from their answers to the insurance survey
   * (report.surveyAnswers, survey of the config): height (cm) and weight (kg) give the BMI tag;
   * smoke, drink and exercise (1/0) the life-style risks and tags; family_history (diseases, comma
   * separated) the family tag. The score starts at 100 and loses 10 for a BMI out of range, 10 for
   * smoking, 5 for drinking, 5 without exercise and 5 a disease in the family (at most 20). The
   * tags found are selected in the tag list and the result is kept as the user's.
   */
  public static JsonElement insuranceCalculate(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    JsonObject answers = surveyAnswers(call, Server.text(object(call, "report.insuranceConfig").get("survey_id")));
    if (answers == null) {
      return call.fail(0, "请先完成问卷");
    }
    String uid = Server.text(user.get("uid"));
    double height;
    double weight;
    try {
      height = Double.parseDouble(Server.text(answers.get("height"))) / 100;
      weight = Double.parseDouble(Server.text(answers.get("weight")));
    } catch (NumberFormatException e) {
      return call.fail(0, "问卷缺少身高或体重");
    }
    double bmi = weight / (height * height);
    List<String> tags = new ArrayList<>();
    JsonArray lifeStyles = new JsonArray();
    int score = 100;
    tags.add(bmi < 18.5 ? "BMI偏低" : bmi < 24 ? "BMI正常" : "BMI偏高");
    if (bmi < 18.5 || bmi >= 24) {
      score -= 10;
    }
    if (yes(Server.text(answers.get("smoke")))) {
      tags.add("吸烟");
      lifeStyles.add("吸烟");
      score -= 10;
    }
    if (yes(Server.text(answers.get("drink")))) {
      tags.add("饮酒");
      lifeStyles.add("饮酒");
      score -= 5;
    }
    if (!yes(Server.text(answers.get("exercise")))) {
      lifeStyles.add("缺乏运动");
      score -= 5;
    }
    String family = Server.text(answers.get("family_history")).trim();
    if (!family.isEmpty()) {
      tags.add("家族病史");
      score -= Math.min(20, 5 * family.split("[,，、]").length);
    }
    JsonArray resultTags = new JsonArray();
    JsonObject catalog = object(call, "report.insuranceTags").getAsJsonObject("user_tag");
    for (String classify : new String[] {"身体现状", "重点标签"}) {
      for (JsonElement t : catalog.getAsJsonArray(classify)) {
        JsonObject tag = t.getAsJsonObject();
        boolean selected = tags.contains(Server.text(tag.get("tag_name")));
        tag.addProperty("is_selected", selected);
        if (selected) {
          JsonObject productTag = new JsonObject();
          productTag.add("id", tag.get("id"));
          productTag.add("tag_name", tag.get("tag_name"));
          productTag.addProperty("classify", classify);
          JsonObject resultTag = new JsonObject();
          resultTag.addProperty("tag_id", tag.get("id").getAsInt());
          resultTag.add("tag_name", tag.get("tag_name"));
          resultTag.addProperty("result", classify.equals("身体现状") ? String.format("BMI %.1f", bmi)
              : tag.get("tag_name").getAsString().equals("家族病史") ? family : tag.get("tag_name").getAsString());
          resultTag.addProperty("description", "");
          resultTag.addProperty("rank", String.valueOf(resultTags.size() + 1));
          resultTag.addProperty("is_selected", 1);
          resultTag.add("product_tag", productTag);
          resultTags.add(resultTag);
        }
      }
    }
    JsonObject userTag = new JsonObject();
    userTag.addProperty("id", uid);
    userTag.addProperty("unique_id", Server.text(object(call, "common.userReport").get("master_unique_id")));
    userTag.addProperty("result_score", String.valueOf(Math.max(0, score)));
    userTag.addProperty("update_time", LocalDate.now().toString());
    userTag.add("result_life_styles", lifeStyles);
    userTag.add("result_tag", resultTags);
    userTag.add("result_cases", new JsonArray());
    object(call, "report.insuranceUserTag").add("user_tag_result", userTag);
    JsonObject answer = new JsonObject();
    answer.add("user_tag", userTag);
    return answer;
  }

  /**
   * The insurance products matched to any of the tags tag_list names (tag ids, comma separated);
   * no tags give every product.
   */
  public static JsonElement insuranceProducts(Server.Call call) {
    List<String> names = new ArrayList<>();
    List<String> ids = List.of(call.param("tag_list").split(","));
    for (Map.Entry<String, JsonElement> group : object(call, "report.insuranceTags").getAsJsonObject("user_tag").entrySet()) {
      for (JsonElement t : group.getValue().getAsJsonArray()) {
        if (ids.contains(Server.text(t.getAsJsonObject().get("id")))) {
          names.add(Server.text(t.getAsJsonObject().get("tag_name")));
        }
      }
    }
    JsonArray kept = new JsonArray();
    for (JsonElement p : object(call, "report.insuranceProducts").getAsJsonArray("list")) {
      boolean matched = call.param("tag_list").isEmpty();
      for (JsonElement m : p.getAsJsonObject().getAsJsonArray("matched_list")) {
        matched |= names.contains(Server.text(m.getAsJsonObject().get("tag_name")));
      }
      if (matched) {
        kept.add(p);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("list", kept);
    return answer;
  }

  /**
   * The insurance products the user has opened (insert_user_history keeps their product_id),
   * latest first, with the day of the latest.
   */
  public static JsonElement insuranceHistory(Server.Call call) {
    JsonArray records = array(call, "report.insuranceRecords");
    JsonArray products = new JsonArray();
    for (int i = records.size() - 1; i >= 0; i--) {
      String productId = Server.text(records.get(i).getAsJsonObject().get("product_id"));
      for (JsonElement p : object(call, "report.insuranceProducts").getAsJsonArray("list")) {
        if (Server.text(p.getAsJsonObject().get("id")).equals(productId) && !products.contains(p)) {
          products.add(p);
        }
      }
    }
    JsonObject user = LoginRules.current(call);
    JsonObject history = new JsonObject();
    history.addProperty("id", user == null ? "" : Server.text(user.get("uid")));
    history.addProperty("uid", user == null ? "" : Server.text(user.get("uid")));
    history.addProperty("update_time", records.size() == 0 ? ""
        : Instant.ofEpochSecond(records.get(records.size() - 1).getAsJsonObject().get("create_time").getAsLong())
            .atZone(ZoneId.systemDefault()).toLocalDate().toString());
    history.add("product_list", products);
    JsonObject answer = new JsonObject();
    answer.add("history", history);
    return answer;
  }

  /** The upgrade price less the promo code's discount; an unknown code fails. */
  public static JsonElement upgradePromo(Server.Call call) {
    String code = call.param("promo_code", "code").trim();
    JsonElement discount = object(call, "report.promoCodes").get(code);
    if (discount == null) {
      return call.fail(0, "优惠码无效");
    }
    double price = object(call, "report.wgsProduct").getAsJsonObject("product_info").get("upgrade_amount").getAsDouble();
    JsonObject answer = new JsonObject();
    answer.addProperty("discount_amount", discount.getAsInt());
    answer.addProperty("last_price", Math.max(0, price - discount.getAsInt()));
    answer.addProperty("note", "");
    return answer;
  }

  /** Keeps an unpaid upgrade order and answers its id. */
  public static JsonElement upgradeOrder(Server.Call call) {
    JsonArray orders = array(call, "report.upgradeOrders");
    JsonObject order = call.params.deepCopy();
    String id = "U" + (orders.size() + 1);
    order.addProperty("order_id", id);
    order.addProperty("paid", false);
    orders.add(order);
    JsonObject answer = new JsonObject();
    answer.addProperty("order_id", id);
    answer.addProperty("payment_method", call.param("payment_method"));
    return answer;
  }

  /** Keeps an application for a chromosome relation with the e-mail given; an empty e-mail fails. */
  public static JsonElement applyRelation(Server.Call call) {
    if (call.param("email").isEmpty()) {
      return call.fail(0, "email is required");
    }
    array(call, call.route.get("key").getAsString()).add(call.params.deepCopy());
    return result(1);
  }
}
