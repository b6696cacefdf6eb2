package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rules of the ancestry part (routes/ancestry.json): paged lists that answer {list, total_count},
 * claiming a family book, saving the fill-in form into the genome record, and the history events
 * (detail, search, create and edit).
 */
public final class AncestryRules {
  private AncestryRules() {
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  private static int number(String text, int fallback) {
    try {
      return text.isEmpty() ? fallback : (int) Double.parseDouble(text);
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  /** A page (from 1) of items as {list, total_count}. */
  static JsonObject page(Server.Call call, JsonArray items, String sizeParam) {
    int size = number(call.param(sizeParam), 10);
    int page = Math.max(1, number(call.param("page"), 1));
    JsonArray list = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
      list.add(items.get(i));
    }
    JsonObject answer = new JsonObject();
    answer.add("list", list);
    answer.addProperty("total_count", items.size());
    return answer;
  }

  /** Family stories, newest first; "tag" keeps the stories of one event, "mine" the user's own. */
  public static JsonElement stories(Server.Call call) {
    JsonArray kept = new JsonArray();
    String tag = call.param("tag");
    boolean mine = !call.param("mine").isEmpty() && !call.param("mine").equals("0");
    JsonObject user = LoginRules.current(call);
    for (JsonElement e : array(call, "ancestry.stories")) {
      JsonObject story = e.getAsJsonObject();
      if (!tag.isEmpty() && !story.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) {
        continue;
      }
      if (mine && (user == null || !Server.text(story.getAsJsonObject("user_info").get("uid")).equals(Server.text(user.get("uid"))))) {
        continue;
      }
      kept.add(story);
    }
    return page(call, kept, "page_size");
  }

  /** The stories of the user uid. */
  public static JsonElement personStories(Server.Call call) {
    JsonArray kept = new JsonArray();
    for (JsonElement e : array(call, "ancestry.stories")) {
      if (Server.text(e.getAsJsonObject().getAsJsonObject("user_info").get("uid")).equals(call.param("uid"))) {
        kept.add(e);
      }
    }
    return page(call, kept, "page_size");
  }

  /** Claims (type "claim") or gives up ("unclaimed") the family book family_book_id. */
  public static JsonElement claim(Server.Call call) {
    JsonObject book = LoginRules.byField(array(call, "ancestry.familyBooks"), call.param("family_book_id"), "_id");
    if (book == null) {
      return call.fail(0, "族谱不存在");
    }
    boolean claim = call.param("type").equals("claim");
    book.addProperty("is_claim", claim ? 1 : 0);
    JsonObject answer = new JsonObject();
    answer.addProperty("is_claim", claim ? 1 : 0);
    answer.addProperty("message", claim ? "认领成功" : "已取消认领");
    return answer;
  }

  /** Saves the fill-in form (surname, places, population, agreement) into the genome record that get_genomes serves. */
  public static JsonElement saveFillInfo(Server.Call call) {
    if (call.param("surname").isEmpty()) {
      return call.fail(0, "请填写姓氏");
    }
    JsonObject genome = call.state.get("user.genomes").getAsJsonObject();
    call.params.entrySet().forEach(e -> genome.add(e.getKey(), e.getValue()));
    return result(1);
  }

  /** The event id (or, without an id, the event titled title) as {event}. */
  public static JsonElement event(Server.Call call) {
    JsonArray events = array(call, "ancestry.events");
    JsonObject event = call.param("id").isEmpty()
        ? LoginRules.byField(events, call.param("title"), "title")
        : LoginRules.byField(events, call.param("id"), "id");
    if (event == null) {
      return call.fail(0, "事件不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("event", event);
    return answer;
  }

  /** All events, newest ("time") or by story count ("story_count") first. */
  public static JsonElement events(Server.Call call) {
    JsonArray events = array(call, "ancestry.events").deepCopy();
    java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
    events.forEach(sorted::add);
    String sort = call.param("sort").equals("story_count") ? "story_count" : "update_time";
    sorted.sort((a, b) -> Double.compare(number(Server.text(b.getAsJsonObject().get(sort)), 0),
        number(Server.text(a.getAsJsonObject().get(sort)), 0)));
    JsonArray list = new JsonArray();
    sorted.forEach(list::add);
    return page(call, list, "pageSize");
  }

  /** The events of the user's province (all here), at most page_size of them. */
  public static JsonElement provinceEvents(Server.Call call) {
    JsonObject answer = page(call, array(call, "ancestry.events"), "page_size");
    answer.remove("total_count");
    return answer;
  }

  /** The events whose title holds keyword. */
  public static JsonElement searchEvents(Server.Call call) {
    JsonArray list = new JsonArray();
    String keyword = call.param("keyword");
    for (JsonElement e : array(call, "ancestry.events")) {
      if (!keyword.isEmpty() && Server.text(e.getAsJsonObject().get("title")).contains(keyword)) {
        list.add(e);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("list", list);
    return answer;
  }

  /**
   * Creates an event (no id) or edits event id: title and content are required, the start year may
   * not come after the end year, and at least one place is named.
   */
  public static JsonElement saveEvent(Server.Call call) {
    String title = call.param("title").trim();
    String content = call.param("content").trim();
    if (title.isEmpty() || content.isEmpty()) {
      return call.fail(0, "标题和内容不能为空");
    }
    if (number(call.param("start_year"), 0) > number(call.param("end_year"), 0)) {
      return call.fail(0, "起始时间不能晚于结束时间");
    }
    JsonElement areas = call.params.get("area_list");
    if (areas == null || !areas.isJsonArray() || areas.getAsJsonArray().size() == 0) {
      return call.fail(0, "请至少选择一个地点");
    }
    StringBuilder provinces = new StringBuilder();
    for (JsonElement area : areas.getAsJsonArray()) {
      JsonElement province = area.getAsJsonObject().get("province");
      if (province != null && provinces.indexOf(province.getAsString()) < 0) {
        provinces.append(provinces.length() > 0 ? "," : "").append(province.getAsString());
      }
    }
    JsonArray events = array(call, "ancestry.events");
    JsonObject event = call.param("id").isEmpty() ? null : LoginRules.byField(events, call.param("id"), "id");
    if (event == null) {
      event = new JsonObject();
      event.addProperty("id", String.valueOf(events.size() + 1));
      event.addProperty("story_count", "0");
      event.addProperty("is_lock", "0");
      events.add(event);
    }
    event.addProperty("title", title);
    event.addProperty("content", content);
    event.addProperty("start_year", call.param("start_year"));
    event.addProperty("end_year", call.param("end_year"));
    event.addProperty("province_list", provinces.toString());
    event.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
    // the app opens the saved event by the id it gets back
    return result(event.get("id").getAsInt());
  }

  /**
   * Publishes a family story (title, content, tag: the event titles joined by ","), or edits story
   * id; title and content are required. It leads the story lists from then on.
   */
  public static JsonElement saveStory(Server.Call call) {
    String title = call.param("title").trim();
    if (title.isEmpty() || call.param("content").trim().isEmpty()) {
      return call.fail(0, "标题和内容不能为空");
    }
    JsonArray stories = array(call, "ancestry.stories");
    JsonObject story = call.param("id").isEmpty() ? null : LoginRules.byField(stories, call.param("id"), "question_id");
    if (story == null) {
      story = new JsonObject();
      story.addProperty("question_id", String.valueOf(100 + stories.size() + 1));
      story.addProperty("answer_count", "0");
      story.addProperty("thanks_count", "0");
      story.addProperty("view_count", "0");
      story.addProperty("is_thanks_question", 0);
      JsonObject user = LoginRules.current(call) != null ? LoginRules.current(call) : LoginRules.users(call).get(0).getAsJsonObject();
      JsonObject author = new JsonObject();
      author.add("uid", user.get("uid"));
      author.add("user_name", user.get("user_name"));
      author.add("avatar_file", user.get("avatar_url"));
      story.add("user_info", author);
      story.add("city", user.get("city"));
      JsonArray newest = new JsonArray();
      newest.add(story);
      newest.addAll(stories);
      call.state.put("ancestry.stories", newest);
    }
    story.addProperty("question_content", title);
    story.addProperty("question_detail", call.param("content"));
    JsonArray tags = new JsonArray();
    for (String tag : call.param("tag").split(",")) {
      if (!tag.trim().isEmpty()) {
        tags.add(tag.trim());
      }
    }
    story.add("tags", tags);
    long now = System.currentTimeMillis() / 1000;
    story.addProperty("add_time", String.valueOf(now));
    story.addProperty("update_time", String.valueOf(now));
    // the app opens the saved story by the id it gets back
    return result(story.get("question_id").getAsInt());
  }
}
