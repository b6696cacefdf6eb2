package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Rules of the report part (routes/report.json): the list, WGS list and detail of the case or
 * category asked for, favourites, comment counts, topic results, search, drug lookup, exam values,
 * the nutrition and insurance tag calculations, and WGS upgrade promo codes and orders. An upgrade
 * order is kept unpaid: only a payment would turn it paid, and no rule here does that.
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

  /** The report list of the category whose name is the body's id. */
  public static JsonElement reportList(Server.Call call) {
    return byId(call, "分类不存在");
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

  public static JsonElement commentCount(Server.Call call) {
    JsonElement count = object(call, "report.commentCounts").get(call.param("case_id"));
    JsonObject answer = new JsonObject();
    answer.addProperty("count", count == null ? 0 : count.getAsInt());
    return answer;
  }

  public static JsonElement topicResults(Server.Call call) {
    JsonElement found = object(call, "report.topicResults").get(call.param("topic_id"));
    return found == null ? new JsonArray() : found;
  }

  /**
   * The search items whose text holds q, of the channel's index when some item has that index
   * name, one page of page_size counted from 1.
   */
  public static JsonElement search(Server.Call call) {
    String q = call.param("q");
    String channel = call.param("channel");
    JsonArray all = array(call, "report.searchItems");
    boolean byChannel = false;
    for (JsonElement item : all) {
      byChannel |= channel.equals(Server.text(item.getAsJsonObject().get("index_name")));
    }
    JsonArray hits = new JsonArray();
    for (JsonElement item : all) {
      JsonObject o = item.getAsJsonObject();
      String text = Server.text(o.get("title")) + Server.text(o.get("description")) + Server.text(o.get("question_content"));
      if (text.contains(q) && (!byChannel || channel.equals(Server.text(o.get("index_name"))))) {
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

  /** The nutrition tags can be calculated once the questionnaire is answered. */
  public static JsonElement gncCalculate(Server.Call call) {
    JsonObject gnc = object(call, "report.gnc");
    if (!gnc.has("survey_answer") || !gnc.get("survey_answer").getAsBoolean()) {
      return call.fail(0, "请先完成问卷");
    }
    gnc.addProperty("calculate_result", true);
    return JsonNull.INSTANCE;
  }

  /** Calculates the insurance tags from the selectable tags and keeps them as the user's result. */
  public static JsonElement insuranceCalculate(Server.Call call) {
    JsonObject userTag = new JsonObject();
    userTag.addProperty("id", "1");
    userTag.addProperty("unique_id", "r1");
    userTag.addProperty("result_score", "82");
    userTag.addProperty("update_time", "2026-12-01");
    userTag.add("result_tag", new JsonArray());
    userTag.add("result_cases", new JsonArray());
    object(call, "report.insuranceUserTag").add("user_tag_result", userTag);
    JsonObject answer = new JsonObject();
    answer.add("user_tag", userTag);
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
