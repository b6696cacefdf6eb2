package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rules of the explore part (routes/explore.json): DNA relatives (opening the feature, link
 * requests and their states), the family tree (family link requests, accepting, removing),
 * lookups by id or case, user search and the research list tabs.
 */
public final class ExploreRules {
  private ExploreRules() {
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  private static JsonObject object(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonObject()).getAsJsonObject();
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject byField(JsonArray items, String field, String value) {
    for (JsonElement item : items) {
      if (item.isJsonObject() && Server.text(item.getAsJsonObject().get(field)).equals(value)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonArray page(Server.Call call, JsonArray items) {
    int page = Math.max(1, parse(call.param("page"), 1));
    int size = parse(call.param("page_size"), items.size());
    JsonArray result = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
      result.add(items.get(i));
    }
    return result;
  }

  private static int parse(String text, int fallback) {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  /** The relatives found by DNA, paged; errno -3 until the user has opened the feature. */
  public static JsonElement relationList(Server.Call call) {
    if (object(call, "explore.privacy").get("enable").getAsInt() != 1) {
      return call.fail(-3, "开启后才能寻找DNA亲人");
    }
    JsonArray relationships = array(call, "explore.relationships");
    JsonObject answer = new JsonObject();
    answer.add("relationship", page(call, relationships));
    answer.addProperty("relationship_total", relationships.size());
    answer.add("genomes_list", array(call, "explore.genomes"));
    return answer;
  }

  /** Opens (enable 1) or closes DNA relatives for the user's genome. */
  public static JsonElement privacy(Server.Call call) {
    object(call, "explore.privacy").addProperty("enable", parse(call.param("enable"), 0));
    return result(1);
  }

  private static JsonObject relationship(Server.Call call) {
    return byField(array(call, "explore.relationships"), "id", call.param("id"));
  }

  /** A link request to the relative with this id: the relative shows as pending. */
  public static JsonElement sendLink(Server.Call call) {
    JsonObject relative = relationship(call);
    if (relative == null) {
      return call.fail(0, "亲人不存在");
    }
    relative.addProperty("link_status", "pending");
    relative.addProperty("note", call.param("note"));
    return result(1);
  }

  /** Withdraws a request or disconnects a link: the relative is unlinked again. */
  public static JsonElement unlink(Server.Call call) {
    JsonObject relative = relationship(call);
    if (relative == null) {
      return call.fail(0, "亲人不存在");
    }
    relative.addProperty("link_status", "");
    return result(1);
  }

  /** Accepts (accept true) or ignores a DNA relative's request; an accepted relative is linked. */
  private static JsonElement answerLink(Server.Call call, boolean accept) {
    JsonArray requests = object(call, "explore.requests").getAsJsonArray("dna_relatives_requests");
    JsonObject request = byField(requests, "id", call.param("id"));
    if (request == null) {
      return call.fail(0, "请求不存在");
    }
    requests.remove(request);
    JsonObject relative = byField(array(call, "explore.relationships"), "uid", Server.text(request.get("uid")));
    if (relative != null) {
      relative.addProperty("link_status", accept ? "success" : "");
    }
    return result(1);
  }

  public static JsonElement acceptLink(Server.Call call) {
    return answerLink(call, true);
  }

  public static JsonElement rejectLink(Server.Call call) {
    return answerLink(call, false);
  }

  /** The family tree slot of this relation (relation_en), or null. */
  private static JsonObject slot(Server.Call call, String relation) {
    JsonObject tree = object(call, "explore.familyTree").getAsJsonObject("family_relation");
    for (String group : tree.keySet()) {
      JsonObject person = byField(tree.getAsJsonArray(group), "relation_en", relation);
      if (person != null) {
        return person;
      }
    }
    return null;
  }

  /**
   * Accepts (with the genome chosen, connect_unique_id) or ignores a family request; an accepted
   * requester takes their place in the tree.
   */
  private static JsonElement answerFamily(Server.Call call, boolean accept) {
    JsonArray requests = object(call, "explore.requests").getAsJsonArray("family_request");
    JsonObject request = byField(requests, "link_id", call.param("link_id"));
    if (request == null) {
      return call.fail(0, "请求不存在");
    }
    if (accept && call.param("connect_unique_id").isEmpty()) {
      return call.fail(0, "请选择基因组");
    }
    requests.remove(request);
    JsonObject person = slot(call, Server.text(request.get("relation_en")));
    if (accept && person != null) {
      for (String field : new String[] {"link_id", "uid", "name", "sex", "unique_id"}) {
        person.add(field, request.get(field));
      }
      person.addProperty("flag", "success");
    }
    return result(1);
  }

  public static JsonElement acceptFamily(Server.Call call) {
    return answerFamily(call, true);
  }

  public static JsonElement rejectFamily(Server.Call call) {
    return answerFamily(call, false);
  }

  /** Removes the family member linked by link_id: the slot is free to add to again. */
  public static JsonElement removeFamily(Server.Call call) {
    JsonObject tree = object(call, "explore.familyTree").getAsJsonObject("family_relation");
    for (String group : tree.keySet()) {
      JsonObject person = byField(tree.getAsJsonArray(group), "link_id", call.param("link_id"));
      if (person != null) {
        person.addProperty("flag", "add");
        person.addProperty("name", "");
        person.addProperty("link_id", 0);
        return result(1);
      }
    }
    return call.fail(0, "家人不存在");
  }

  /** A family link request to the user found: the relation's slot shows the person as pending. */
  public static JsonElement sendFamily(Server.Call call) {
    String relation = call.param("relation_en");
    if (relation.isEmpty() || call.param("connect_unique_id").isEmpty()) {
      return call.fail(0, "请选择家人和关系");
    }
    array(call, "explore.familySent").add(call.params.deepCopy());
    JsonObject person = slot(call, relation);
    if (person != null && "add".equals(Server.text(person.get("flag")))) {
      person.addProperty("flag", "pending");
      person.addProperty("name", call.param("connect_user_name"));
      person.addProperty("unique_id", call.param("connect_unique_id"));
    }
    return result(1);
  }

  /**
   * Comparison with one DNA relative (relationship/detail?id): the relative's data, and the
   * status that decides the button: send (not linked), cancel (pending), accept (they asked) or
   * none with the link (linked).
   */
  public static JsonElement relationDetail(Server.Call call) {
    JsonObject relative = relationship(call);
    if (relative == null) {
      return call.fail(0, "亲人不存在");
    }
    JsonObject detail = object(call, "explore.relationDetail").deepCopy();
    JsonObject target = detail.getAsJsonObject("target_info").getAsJsonObject("genedata_info_target");
    for (String field : new String[] {"uid", "name", "unique_id", "genomes_avatar_file"}) {
      target.add(field, relative.get(field));
    }
    detail.getAsJsonObject("dna_relative").add("degree_of_relationship", relative.get("degree_of_relationship"));
    String link = Server.text(relative.get("link_status"));
    boolean asked = byField(object(call, "explore.requests").getAsJsonArray("dna_relatives_requests"), "uid",
        Server.text(relative.get("uid"))) != null;
    if ("success".equals(link)) {
      JsonObject linked = new JsonObject();
      linked.add("id", relative.get("id"));
      linked.addProperty("status", "confirmed");
      detail.add("dna_relatives_link", linked);
    } else {
      detail.addProperty("status", "pending".equals(link) ? "cancel_request" : asked ? "accept_request" : "send_request");
    }
    return detail;
  }

  /**
   * The entry of the object at the route's key whose name is the request parameter named by
   * "idParam" (id, case_id…); the entry "default" when there is none.
   */
  public static JsonElement pick(Server.Call call) {
    JsonObject all = object(call, call.route.get("key").getAsString());
    String id = call.param(call.route.has("idParam") ? call.route.get("idParam").getAsString() : "id");
    JsonElement found = all.has(id) ? all.get(id) : all.get("default");
    return found != null ? found : call.fail(0, "不存在");
  }

  /** Users whose name contains q or whose phone is q, paged. */
  public static JsonElement searchUser(Server.Call call) {
    String q = call.param("q");
    JsonArray found = new JsonArray();
    for (JsonElement user : array(call, "explore.users")) {
      JsonObject u = user.getAsJsonObject();
      if (!q.isEmpty() && (Server.text(u.get("name")).contains(q) || Server.text(u.get("phone")).equals(q))) {
        found.add(u);
      }
    }
    return page(call, found);
  }

  /** One tab of the research lab, paged: recommended, all, or the ones the user joined. */
  public static JsonElement surveys(Server.Call call) {
    String type = call.param("type");
    JsonArray joined = array(call, "explore.joinedSurveys");
    JsonArray kept = new JsonArray();
    for (JsonElement survey : array(call, "explore.surveys")) {
      JsonObject s = survey.getAsJsonObject();
      boolean keep = "recommend".equals(type) ? s.get("is_recommend").getAsInt() == 1
          : !"join".equals(type) || joined.contains(s.get("survey_id"));
      if (keep) {
        kept.add(s);
      }
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("count", kept.size());
    answer.add("list", page(call, kept));
    return answer;
  }

  /** The third-party tools, paged, with their total. */
  public static JsonElement thirdTools(Server.Call call) {
    JsonArray tools = array(call, "explore.thirdTools");
    JsonObject answer = new JsonObject();
    answer.addProperty("total", tools.size());
    answer.add("list", page(call, tools));
    return answer;
  }
}
