package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Rules of the ancestry part (routes/ancestry.json): paged lists that answer {list, total_count},
 * claiming a family book, saving the fill-in form into the genome record, the history events
 * (detail, search, create and edit), and the family stories, which are posts of the community's
 * store (community.questions, bbs_type ancestry_story), so their pages and replies are the posts'.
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

  /** The stories that keep holds, ordered by sort_key (update_time or popular_value) as the community's posts are. */
  private static JsonArray stories(Server.Call call, java.util.function.Predicate<JsonObject> keep) {
    java.util.List<JsonObject> kept = new java.util.ArrayList<>();
    for (JsonElement e : array(call, "community.questions")) {
      JsonObject story = e.getAsJsonObject();
      if (CommunityRules.isStory(story) && keep.test(story)) {
        kept.add(story);
      }
    }
    kept.sort(CommunityRules.order(call, call.param("sort_key")));
    JsonArray list = new JsonArray();
    for (JsonObject story : kept) {
      JsonObject shown = CommunityRules.seen(call, story);
      // the story list shows update_time as it is and reads add_time as seconds
      shown.add("add_time", story.get("add_time"));
      list.add(shown);
    }
    return list;
  }

  /** Family stories, newest first or by sort_key; "tag" keeps the stories of one event, "mine" the user's own. */
  public static JsonElement stories(Server.Call call) {
    String tag = call.param("tag");
    boolean mine = !call.param("mine").isEmpty() && !call.param("mine").equals("0");
    JsonObject user = LoginRules.current(call);
    return page(call, stories(call, story -> (tag.isEmpty() || story.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))
        && (!mine || user != null && Server.text(story.get("uid")).equals(Server.text(user.get("uid"))))), "page_size");
  }

  /** The stories of the user uid, newest first. */
  public static JsonElement personStories(Server.Call call) {
    return page(call, stories(call, story -> Server.text(story.get("uid")).equals(call.param("uid"))), "page_size");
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

  /**
   * The events a story can be tagged with as its writer types (like_event): those whose title holds
   * the keyword, the most told first.
   */
  public static JsonElement likeEvents(Server.Call call) {
    java.util.List<JsonElement> found = new java.util.ArrayList<>();
    String keyword = call.param("keyword");
    for (JsonElement e : array(call, "ancestry.events")) {
      if (!keyword.isEmpty() && Server.text(e.getAsJsonObject().get("title")).contains(keyword)) {
        found.add(e);
      }
    }
    found.sort((a, b) -> Integer.compare(number(Server.text(b.getAsJsonObject().get("story_count")), 0),
        number(Server.text(a.getAsJsonObject().get("story_count")), 0)));
    JsonArray list = new JsonArray();
    found.forEach(list::add);
    JsonObject answer = new JsonObject();
    answer.add("list", list);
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
   * Publishes a family story (title, content, tag: the event titles joined by ","), or edits the
   * user's story id; title and content are required. It is a post of the community's store, so it
   * opens and takes replies as posts do, and leads the story lists from then on; each event it is
   * newly tagged with counts one more story.
   */
  public static JsonElement saveStory(Server.Call call) {
    String title = call.param("title").trim();
    if (title.isEmpty() || call.param("content").trim().isEmpty()) {
      return call.fail(0, "标题和内容不能为空");
    }
    JsonObject user = LoginRules.current(call) != null ? LoginRules.current(call) : LoginRules.users(call).get(0).getAsJsonObject();
    JsonArray questions = array(call, "community.questions");
    JsonObject story = call.param("id").isEmpty() ? null : LoginRules.byField(questions, call.param("id"), "question_id");
    if (story != null && (!CommunityRules.isStory(story) || !Server.text(story.get("uid")).equals(Server.text(user.get("uid"))))) {
      return call.fail(0, "没有编辑权限");
    }
    long now = System.currentTimeMillis() / 1000;
    if (story == null) {
      long id = 500;
      for (JsonElement q : questions) {
        id = Math.max(id, Long.parseLong(Server.text(q.getAsJsonObject().get("question_id"))));
      }
      story = new JsonObject();
      story.addProperty("question_id", String.valueOf(id + 1));
      story.addProperty("uid", user.get("uid").getAsInt());
      story.addProperty("bbs_type", CommunityRules.STORY);
      story.addProperty("category", 0);
      for (String count : new String[] {"answer_count", "thanks_count", "view_count", "focus_count", "anonymous", "is_hot", "is_recommend"}) {
        story.addProperty(count, 0);
      }
      JsonObject author = new JsonObject();
      for (String field : new String[] {"uid", "user_name", "avatar_url", "verified"}) {
        author.add(field, user.get(field));
      }
      story.add("user_info", author);
      story.add("city", user.get("city"));
      story.addProperty("topic_group_id", 0);
      story.addProperty("topic_group_title", "");
      story.addProperty("add_time", String.valueOf(now));
      story.add("tags", new JsonArray());
      story.add("thanked", new JsonArray());
      story.add("attachs", new JsonArray());
      questions.add(story);
    }
    story.addProperty("question_content", title);
    story.addProperty("question_detail", call.param("content"));
    story.addProperty("question_content_part", call.param("content"));
    JsonArray tags = new JsonArray();
    for (String tag : call.param("tag").split(",")) {
      if (!tag.trim().isEmpty()) {
        tags.add(tag.trim());
        JsonObject event = story.getAsJsonArray("tags").contains(new JsonPrimitive(tag.trim())) ? null
            : LoginRules.byField(array(call, "ancestry.events"), tag.trim(), "title");
        if (event != null) {
          event.addProperty("story_count", String.valueOf(number(Server.text(event.get("story_count")), 0) + 1));
        }
      }
    }
    story.add("tags", tags);
    story.addProperty("update_time", String.valueOf(now));
    // the app opens the saved story by the id it gets back
    return result(story.get("question_id").getAsInt());
  }
}
