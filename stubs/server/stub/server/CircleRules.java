/*
 * Serves the circle routes by reading and changing JSON arrays kept in call.state under the four
 * keys below; each array is created empty on first use, and each handler returns an answer or
 * call.fail. The acting user is the logged-in one, or else the first user listed. Membership lives
 * in each circle's members array and likes in each item's agreed uid array; reads send deep copies
 * with these replaced by is_member or agree_status. Each change also adjusts member_count,
 * thread_count, reply_count or agree_count. New ids are one above the largest existing id, so the
 * first thread, reply and diary entry get 301, 401 and 1.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Rules of the circle part (routes/circle.json): the user's circles, joining with a signature and
 * quitting, threads by category, essence and sort, posting, replies, likes and removals, and the
 * bowel-movement diary. Membership and likes are kept per user, so later reads show them.
 */
public final class CircleRules {
  private static final String CIRCLES = "circle.circles";
  private static final String THREADS = "circle.threads";
  private static final String POSTS = "circle.posts";
  private static final String LOGS = "circle.intestineLogs";

  private CircleRules() {
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  private static JsonObject user(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    return user != null ? user : LoginRules.users(call).get(0).getAsJsonObject();
  }

  private static int uid(Server.Call call) {
    return user(call).get("uid").getAsInt();
  }

  private static long now() {
    return System.currentTimeMillis() / 1000;
  }

  private static int number(Server.Call call, String name, int otherwise) {
    try {
      return Integer.parseInt(call.param(name));
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  private static long nextId(JsonArray items, long from) {
    long max = from;
    for (JsonElement item : items) {
      max = Math.max(max, Long.parseLong(Server.text(item.getAsJsonObject().get("id"))));
    }
    return max + 1;
  }

  private static List<JsonObject> select(JsonArray items, Predicate<JsonObject> keep) {
    List<JsonObject> kept = new ArrayList<>();
    for (JsonElement item : items) {
      if (keep.test(item.getAsJsonObject())) {
        kept.add(item.getAsJsonObject());
      }
    }
    return kept;
  }

  /** One page (page from 1, page_size or limit, 20 by default) as a JSON array. */
  private static JsonArray page(List<JsonObject> items, Server.Call call) {
    int size = number(call, "page_size", number(call, "limit", 20));
    int from = Math.max(0, number(call, "page", 1) - 1) * size;
    JsonArray page = new JsonArray();
    items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())).forEach(page::add);
    return page;
  }

  private static JsonObject member(JsonObject circle, int uid) {
    for (JsonElement member : circle.getAsJsonArray("members")) {
      if (member.getAsJsonObject().get("uid").getAsInt() == uid) {
        return member.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject circle(Server.Call call, String id) {
    return LoginRules.byField(array(call, CIRCLES), id, "id");
  }

  /** A circle as the user sees it: is_member, without the member list. */
  private static JsonObject seenCircle(Server.Call call, JsonObject circle) {
    JsonObject copy = circle.deepCopy();
    copy.remove("members");
    copy.addProperty("is_member", member(circle, uid(call)) != null);
    return copy;
  }

  /** The circles the user has joined. */
  public static JsonElement myCircles(Server.Call call) {
    List<JsonObject> mine = new ArrayList<>();
    for (JsonObject circle : select(array(call, CIRCLES), c -> member(c, uid(call)) != null)) {
      mine.add(seenCircle(call, circle));
    }
    return page(mine, call);
  }

  public static JsonElement info(Server.Call call) {
    JsonObject circle = circle(call, call.param("circle_id"));
    return circle == null ? call.fail(0, "圈子不存在") : seenCircle(call, circle);
  }

  /** Joins the circle with the signature given. */
  public static JsonElement join(Server.Call call) {
    JsonObject circle = circle(call, call.param("circle_id"));
    if (circle == null) {
      return call.fail(0, "圈子不存在");
    }
    if (member(circle, uid(call)) != null) {
      return call.fail(0, "你已加入该圈子");
    }
    JsonObject member = new JsonObject();
    member.addProperty("uid", uid(call));
    member.addProperty("signature", call.param("signature"));
    circle.getAsJsonArray("members").add(member);
    circle.addProperty("member_count", circle.get("member_count").getAsInt() + 1);
    return result(1);
  }

  public static JsonElement quit(Server.Call call) {
    JsonObject circle = circle(call, call.param("circle_id"));
    JsonObject member = circle == null ? null : member(circle, uid(call));
    if (member == null) {
      return call.fail(0, "你不是该圈子成员");
    }
    circle.getAsJsonArray("members").remove(member);
    circle.addProperty("member_count", circle.get("member_count").getAsInt() - 1);
    return result(1);
  }

  public static JsonElement signature(Server.Call call) {
    JsonObject circle = circle(call, call.param("circle_id"));
    JsonObject member = circle == null ? null : member(circle, uid(call));
    if (member == null) {
      return call.fail(0, "你不是该圈子成员");
    }
    member.addProperty("signature", call.param("signature"));
    return result(1);
  }

  private static boolean agreed(JsonObject item, int uid) {
    for (JsonElement id : item.getAsJsonArray("agreed")) {
      if (id.getAsInt() == uid) {
        return true;
      }
    }
    return false;
  }

  /** A thread or reply as the user sees it: agree_status, can_removable, and a thread's circle. */
  private static JsonObject seen(Server.Call call, JsonObject item) {
    JsonObject copy = item.deepCopy();
    copy.remove("agreed");
    copy.addProperty("agree_status", agreed(item, uid(call)));
    copy.addProperty("can_removable", item.get("uid").getAsInt() == uid(call) ? 1 : 0);
    if (item.has("circle_id")) {
      JsonObject circle = circle(call, Server.text(item.get("circle_id")));
      copy.add("circle_info", circle == null ? null : seenCircle(call, circle));
      if (circle != null && item.get("anonymous").getAsInt() == 0) {
        JsonObject member = member(circle, item.get("uid").getAsInt());
        copy.getAsJsonObject("user_info").addProperty("description", member == null ? "" : member.get("signature").getAsString());
      }
    }
    return copy;
  }

  /** Newest first for "NEW", otherwise the most liked and replied first. */
  private static JsonArray sorted(Server.Call call, List<JsonObject> items) {
    Comparator<JsonObject> order = call.param("sort_type").equals("NEW")
        ? Comparator.comparingLong(t -> t.get("add_time").getAsLong())
        : Comparator.comparingLong(t -> t.get("agree_count").getAsLong() + t.get("reply_count").getAsLong());
    items.sort(order.reversed());
    List<JsonObject> seen = new ArrayList<>();
    items.forEach(t -> seen.add(seen(call, t)));
    return page(seen, call);
  }

  /** The threads of a circle: essence only, or of one category (none, "0" or "-1" is all). */
  public static JsonElement threads(Server.Call call) {
    String circleId = call.param("circle_id");
    boolean essence = call.param("is_essence").equals("true");
    String category = call.param("category_id");
    boolean all = category.isEmpty() || category.equals("0") || category.equals("-1");
    return sorted(call, select(array(call, THREADS), t -> Server.text(t.get("circle_id")).equals(circleId)
        && (!essence || t.get("is_essence").getAsInt() == 1)
        && (all || Server.text(t.get("category_id")).equals(category))));
  }

  /** The user's own threads in a circle. */
  public static JsonElement userThreads(Server.Call call) {
    String circleId = call.param("circle_id");
    return sorted(call, select(array(call, THREADS), t -> Server.text(t.get("circle_id")).equals(circleId)
        && t.get("uid").getAsInt() == uid(call)));
  }

  /** The threads of the circles the user has joined. */
  public static JsonElement feeds(Server.Call call) {
    return sorted(call, select(array(call, THREADS), t -> {
      JsonObject circle = circle(call, Server.text(t.get("circle_id")));
      return circle != null && member(circle, uid(call)) != null;
    }));
  }

  private static JsonObject findThread(Server.Call call) {
    return LoginRules.byField(array(call, THREADS), call.param("thread_id"), "id");
  }

  public static JsonElement thread(Server.Call call) {
    JsonObject thread = findThread(call);
    return thread == null ? call.fail(0, "主题不存在或已被删除") : seen(call, thread);
  }

  /** Posts a thread in a circle the user has joined; a pasted link becomes its card. */
  public static JsonElement addThread(Server.Call call) {
    JsonObject circle = circle(call, call.param("circle_id"));
    if (circle == null || member(circle, uid(call)) == null) {
      return call.fail(0, "加入圈子后才能发帖");
    }
    if (call.param("message").trim().isEmpty()) {
      return call.fail(0, "请输入内容");
    }
    JsonArray threads = array(call, THREADS);
    JsonObject thread = new JsonObject();
    thread.addProperty("id", String.valueOf(nextId(threads, 300)));
    thread.addProperty("circle_id", circle.get("id").getAsInt());
    thread.addProperty("category_id", number(call, "category_id", 0));
    thread.addProperty("uid", uid(call));
    thread.addProperty("message", call.param("message"));
    for (String count : new String[] {"reply_count", "agree_count", "is_announcement", "is_essence", "has_attach"}) {
      thread.addProperty(count, 0);
    }
    thread.addProperty("anonymous", number(call, "is_anonymous", 0));
    thread.addProperty("ip_string", "");
    thread.addProperty("add_time", now());
    thread.addProperty("update_time", now());
    JsonObject info = new JsonObject();
    for (String field : new String[] {"uid", "user_name", "avatar_url"}) {
      info.add(field, user(call).get(field));
    }
    thread.add("user_info", info);
    if (call.params.has("append_link_data") && call.params.get("append_link_data").isJsonObject()) {
      thread.add("link_data", call.params.get("append_link_data"));
    }
    thread.add("agreed", new JsonArray());
    thread.add("gene_data", new JsonArray());
    thread.add("attachs", new JsonArray());
    threads.add(thread);
    circle.addProperty("thread_count", circle.get("thread_count").getAsInt() + 1);
    return result(1);
  }

  /** The replies of a thread, newest first for "NEW", otherwise the most liked first. */
  public static JsonElement posts(Server.Call call) {
    String threadId = call.param("thread_id");
    List<JsonObject> posts = select(array(call, POSTS), p -> Server.text(p.get("thread_id")).equals(threadId));
    posts.sort((call.param("sort_type").equals("NEW")
        ? Comparator.comparingLong((JsonObject p) -> p.get("add_time").getAsLong())
        : Comparator.comparingLong((JsonObject p) -> p.get("agree_count").getAsLong())).reversed());
    List<JsonObject> seen = new ArrayList<>();
    posts.forEach(p -> seen.add(seen(call, p)));
    return page(seen, call);
  }

  public static JsonElement post(Server.Call call) {
    JsonObject post = LoginRules.byField(array(call, POSTS), call.param("post_id"), "id");
    return post == null ? call.fail(0, "回复不存在") : seen(call, post);
  }

  /** Replies to a thread; its reply count goes up. */
  public static JsonElement reply(Server.Call call) {
    JsonObject thread = findThread(call);
    if (thread == null) {
      return call.fail(0, "主题不存在");
    }
    if (call.param("message").trim().isEmpty()) {
      return call.fail(0, "请输入回复内容");
    }
    JsonArray posts = array(call, POSTS);
    JsonObject post = new JsonObject();
    post.addProperty("id", String.valueOf(nextId(posts, 400)));
    post.addProperty("thread_id", thread.get("id").getAsString());
    post.addProperty("uid", uid(call));
    post.addProperty("message", call.param("message"));
    post.addProperty("agree_count", 0);
    post.addProperty("has_attach", 0);
    post.addProperty("ip_string", "");
    post.addProperty("add_time", now());
    JsonObject info = new JsonObject();
    for (String field : new String[] {"uid", "user_name", "avatar_url"}) {
      info.add(field, user(call).get(field));
    }
    post.add("user_info", info);
    post.add("agreed", new JsonArray());
    post.add("attachs", new JsonArray());
    posts.add(post);
    thread.addProperty("reply_count", thread.get("reply_count").getAsInt() + 1);
    JsonObject answer = result(1);
    answer.add("post_id", post.get("id"));
    return answer;
  }

  /** Removes the user's own reply; the thread's reply count goes down. */
  public static JsonElement removePost(Server.Call call) {
    JsonObject post = LoginRules.byField(array(call, POSTS), call.param("post_id"), "id");
    if (post == null || post.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "没有删除权限");
    }
    array(call, POSTS).remove(post);
    JsonObject thread = LoginRules.byField(array(call, THREADS), post.get("thread_id").getAsString(), "id");
    if (thread != null) {
      thread.addProperty("reply_count", thread.get("reply_count").getAsInt() - 1);
    }
    return result(1);
  }

  /** Removes the user's own thread with its replies. */
  public static JsonElement removeThread(Server.Call call) {
    JsonObject thread = findThread(call);
    if (thread == null || thread.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "没有删除权限");
    }
    array(call, THREADS).remove(thread);
    array(call, POSTS).asList().removeIf(p -> Server.text(p.getAsJsonObject().get("thread_id")).equals(thread.get("id").getAsString()));
    JsonObject circle = circle(call, Server.text(thread.get("circle_id")));
    if (circle != null) {
      circle.addProperty("thread_count", circle.get("thread_count").getAsInt() - 1);
    }
    return result(1);
  }

  private static JsonObject likeable(Server.Call call) {
    String key = call.param("item_type").equals("POST") ? POSTS : THREADS;
    return LoginRules.byField(array(call, key), call.param("item_id"), "id");
  }

  private static JsonElement like(Server.Call call, boolean add) {
    JsonObject item = likeable(call);
    if (item == null) {
      return call.fail(0, "内容不存在");
    }
    if (agreed(item, uid(call)) == add) {
      return call.fail(0, add ? "已点赞" : "尚未点赞");
    }
    JsonArray agreed = item.getAsJsonArray("agreed");
    if (add) {
      agreed.add(uid(call));
    } else {
      agreed.asList().removeIf(id -> id.getAsInt() == uid(call));
    }
    item.addProperty("agree_count", item.get("agree_count").getAsInt() + (add ? 1 : -1));
    return result(1);
  }

  public static JsonElement agree(Server.Call call) {
    return like(call, true);
  }

  public static JsonElement disagree(Server.Call call) {
    return like(call, false);
  }

  /** The card of what is shared into a circle (an article or an interpretation). */
  public static JsonElement shareData(Server.Call call) {
    JsonObject card = new JsonObject();
    String type = call.param("data_type");
    card.addProperty("image_url", "");
    card.addProperty("title", type.equals("article") ? "文章 " + call.param("data_id") : "解读 " + call.param("data_id"));
    card.addProperty("link", "https://www.genehost.example/" + type + "/" + call.param("data_id"));
    return card;
  }

  public static JsonElement shareImage(Server.Call call) {
    JsonObject image = new JsonObject();
    image.addProperty("image_url", "https://www.genehost.example/share/" + call.param("channel") + "/" + call.param("id") + ".png");
    return image;
  }

  private static JsonObject log(Server.Call call) {
    return LoginRules.byField(array(call, LOGS), call.param("log_id"), "id");
  }

  private static void fill(Server.Call call, JsonObject log) {
    log.addProperty("action_time", Long.parseLong(call.param("action_time")));
    log.addProperty("duration", call.param("duration"));
    log.add("details", call.params.get("details"));
  }

  /** A new diary entry of the user: action_time, duration (3m, 8m, 12m) and details. */
  public static JsonElement addLog(Server.Call call) {
    if (!call.param("duration").matches("3m|8m|12m") || call.param("action_time").isEmpty()) {
      return call.fail(0, "请选择时间和时长");
    }
    JsonArray logs = array(call, LOGS);
    JsonObject log = new JsonObject();
    log.addProperty("type", 1);
    log.addProperty("id", nextId(logs, 0));
    log.addProperty("uid", uid(call));
    fill(call, log);
    log.addProperty("add_time", now());
    logs.add(log);
    return result(1);
  }

  public static JsonElement updateLog(Server.Call call) {
    JsonObject log = log(call);
    if (log == null || log.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "记录不存在");
    }
    fill(call, log);
    return result(1);
  }

  public static JsonElement removeLog(Server.Call call) {
    JsonObject log = log(call);
    if (log == null || log.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "记录不存在");
    }
    array(call, LOGS).remove(log);
    return result(1);
  }

  private static JsonObject logData(JsonArray page) {
    JsonObject answer = new JsonObject();
    answer.add("log_data", page);
    return answer;
  }

  private static List<JsonObject> myLogs(Server.Call call, long since) {
    List<JsonObject> logs = select(array(call, LOGS), l -> l.get("uid").getAsInt() == uid(call)
        && l.get("action_time").getAsLong() >= since);
    logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("action_time").getAsLong()).reversed());
    return logs;
  }

  /** The user's diary, newest first, a page of limit entries. */
  public static JsonElement logs(Server.Call call) {
    List<JsonObject> logs = myLogs(call, Long.MIN_VALUE);
    return logData(page(logs, call));
  }

  /** The user's entries of the last log_days days, newest first. */
  public static JsonElement logsOfDays(Server.Call call) {
    List<JsonObject> logs = myLogs(call, now() - number(call, "log_days", 7) * 86400L);
    JsonArray all = new JsonArray();
    logs.forEach(all::add);
    return logData(all);
  }
}
