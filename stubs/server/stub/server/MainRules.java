package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

/**
 * Rules of the main part (routes/main.json): onboarding, article likes, check-in, steps, the HPV
 * task, follows, the report red dots and lookups by id.
 */
public final class MainRules {
  private MainRules() {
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

  /** Any answer {"result": 1} (red dot clicks). */
  public static JsonElement ok(Server.Call call) {
    return result(1);
  }

  /** The rows labelled new or updated ("add", "update"), counting the cases of grouped rows. */
  private static int news(JsonArray rows) {
    int count = 0;
    for (JsonElement row : rows == null ? new JsonArray() : rows) {
      JsonObject r = row.getAsJsonObject();
      if (r.has("cases")) {
        count += news(r.getAsJsonArray("cases"));
      } else if (Server.text(r.get("label")).equals("add") || Server.text(r.get("label")).equals("update")) {
        count++;
      }
    }
    return count;
  }

  /**
   * The user's red dots (main.reddots) with REPORT_UPDATE: the new and updated cases of each
   * report category (report.lists) and, under "全基因组", of each whole-genome list (report.wgsLists).
   */
  public static JsonElement reddots(Server.Call call) {
    JsonObject answer = object(call, "main.reddots").deepCopy();
    JsonObject update = new JsonObject();
    for (Map.Entry<String, JsonElement> e : object(call, "report.lists").entrySet()) {
      update.addProperty(e.getKey(), news(e.getValue().getAsJsonObject().getAsJsonArray("gene_report")));
    }
    JsonObject wgs = new JsonObject();
    for (Map.Entry<String, JsonElement> e : object(call, "report.wgsLists").entrySet()) {
      wgs.addProperty(e.getKey(), news(e.getValue().getAsJsonObject().getAsJsonArray("gene_report")));
    }
    update.add("全基因组", wgs);
    answer.add("REPORT_UPDATE", update);
    return answer;
  }

  /** Stores the chosen categories, topics and people and marks onboarding as done. */
  public static JsonElement setOnBoarding(Server.Call call) {
    JsonObject onboarding = object(call, "main.onboarding");
    onboarding.addProperty("has_onboarding", 1);
    for (String field : new String[] {"category_id", "topic_id", "user_id"}) {
      onboarding.addProperty(field, call.param(field));
    }
    return result(1);
  }

  /**
   * One page of the news articles: {"result": [...], "paging": {"callpage", "stillmore", "result"}},
   * stillmore 1 while articles follow this page.
   */
  public static JsonElement articlePage(Server.Call call) {
    JsonArray all = array(call, "main.articleList");
    int page = Math.max(1, call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page")));
    int size = call.param("page_size").isEmpty() ? 10 : Integer.parseInt(call.param("page_size"));
    JsonArray result = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
      result.add(all.get(i));
    }
    JsonObject paging = new JsonObject();
    paging.addProperty("callpage", page);
    paging.addProperty("stillmore", page * size < all.size() ? 1 : 0);
    paging.addProperty("result", all.size());
    JsonObject answer = new JsonObject();
    answer.add("result", result);
    answer.add("paging", paging);
    return answer;
  }

  /** The article whose id is given, under "result". */
  public static JsonElement articleInfo(Server.Call call) {
    JsonObject article = byField(array(call, "main.articles"), "id", call.param("id"));
    if (article == null) {
      return call.fail(0, "no such article");
    }
    JsonObject answer = new JsonObject();
    answer.add("result", article);
    return answer;
  }

  /** The reports and products of the person link_id, or of the imported data unique_id. */
  public static JsonElement reportHome(Server.Call call) {
    String field = call.param("link_id").isEmpty() ? "unique_id" : "link_id";
    JsonObject home = byField(array(call, "main.reportHomes"), field, call.param(field));
    return home == null ? call.fail(0, "no such person") : home;
  }

  /** status 1 when the article wp_id is liked. */
  public static JsonElement likeStatus(Server.Call call) {
    JsonObject answer = new JsonObject();
    answer.addProperty("status", object(call, "main.likes").has(call.param("wp_id")) ? 1 : 0);
    return answer;
  }

  /** is_like 1 likes the article wp_id, 0 takes the like back; the like count follows. */
  public static JsonElement like(Server.Call call) {
    String id = call.param("wp_id");
    JsonObject article = byField(array(call, "main.articles"), "id", id);
    if (article == null) {
      return call.fail(0, "no such article");
    }
    JsonObject likes = object(call, "main.likes");
    boolean like = "1".equals(call.param("is_like"));
    if (like != likes.has(id)) {
      int count = article.has("like_count") ? article.get("like_count").getAsInt() : 0;
      article.addProperty("like_count", Math.max(0, count + (like ? 1 : -1)));
      if (like) {
        likes.addProperty(id, 1);
      } else {
        likes.remove(id);
      }
    }
    return result(1);
  }

  /** Opens the daily tasks: keeps the profile sent and turns the check-in status on. */
  public static JsonElement registerCheckin(Server.Call call) {
    if (call.param("unique_id").isEmpty()) {
      return call.fail(0, "no report chosen");
    }
    call.state.put("main.checkinProfile", call.params.deepCopy());
    object(call, "main.checkinStatus").addProperty("status", 1);
    return result(1);
  }

  /**
   * Keeps the step logs sent (step_data: JSON strings of {step, start_time, end_time, source}, times
   * in seconds) and,
   * when one day's steps reach the goal, marks the @upload_steps task of the list done once and
   * tells its points.
   */
  public static JsonElement updateStepLogs(Server.Call call) {
    JsonElement data = call.params.get("step_data");
    if (data == null || !data.isJsonArray()) {
      return call.fail(0, "no step data");
    }
    JsonArray logs = array(call, "main.stepLogs");
    Map<LocalDate, Integer> perDay = new HashMap<>();
    for (JsonElement item : data.getAsJsonArray()) {
      JsonObject log = item.isJsonPrimitive() ? JsonParser.parseString(item.getAsString()).getAsJsonObject()
          : item.getAsJsonObject();
      logs.add(log);
      LocalDate day = Instant.ofEpochSecond(log.get("start_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
      perDay.merge(day, log.get("step").getAsInt(), Integer::sum);
    }
    int goal = call.state.containsKey("main.stepGoal") ? call.state.get("main.stepGoal").getAsInt() : 6000;
    JsonArray messages = new JsonArray();
    JsonObject tasks = object(call, "main.tasks");
    JsonObject task = tasks.has("task_lists") ? byField(tasks.getAsJsonArray("task_lists"), "button_action", "@upload_steps") : null;
    boolean reached = perDay.values().stream().anyMatch(steps -> steps >= goal);
    if (reached && task != null && !"success".equals(Server.text(task.get("status")))) {
      task.addProperty("status", "success");
      task.addProperty("button_disabled", true);
      JsonObject message = new JsonObject();
      message.addProperty("point", Server.text(task.get("point")));
      message.addProperty("notify_message", Server.text(task.get("task_title")));
      messages.add(message);
    }
    JsonObject answer = result(1);
    answer.add("notify_message", messages);
    return answer;
  }

  /** Takes the HPV result picture of the task_id given; the task waits for review. */
  public static JsonElement submitHpv(Server.Call call) {
    if (call.param("upload_data").isEmpty()) {
      return call.fail(0, "no picture");
    }
    JsonObject upload = object(call, "main.hpvUpload");
    upload.addProperty("status", "1");
    upload.addProperty("task_id", call.param("task_id"));
    return result(1);
  }

  /**
   * The points of the task task_id once its picture is taken (notify_message: the task's point),
   * else no message.
   */
  public static JsonElement hpvPoint(Server.Call call) {
    JsonArray messages = new JsonArray();
    JsonObject upload = object(call, "main.hpvUpload");
    JsonObject tasks = object(call, "main.tasks");
    JsonObject task = tasks.has("task_lists") ? byField(tasks.getAsJsonArray("task_lists"), "task_id", call.param("task_id")) : null;
    if (task != null && "1".equals(Server.text(upload.get("status"))) && call.param("task_id").equals(Server.text(upload.get("task_id")))) {
      JsonObject message = new JsonObject();
      message.add("point", task.get("point"));
      message.addProperty("notify_message", "完成任务「" + Server.text(task.get("task_title")) + "」");
      messages.add(message);
    }
    JsonObject answer = new JsonObject();
    answer.add("notify_message", messages);
    return answer;
  }

  /** Keeps the device uuid that accepted the updated privacy policy. */
  public static JsonElement privacyAccepted(Server.Call call) {
    object(call, "main.privacy").addProperty(call.param("uuid"), System.currentTimeMillis() / 1000);
    return result(1);
  }

  /** The public profile of uid, with is_follow from the follows kept here. */
  public static JsonElement personIndex(Server.Call call) {
    String uid = call.param("uid");
    JsonObject person = byField(array(call, "main.persons"), "uid", uid);
    JsonObject answer;
    if (person != null) {
      answer = person.deepCopy();
    } else {
      answer = new JsonObject();
      JsonObject info = new JsonObject();
      info.addProperty("uid", Integer.parseInt(uid));
      info.addProperty("user_name", "user" + uid);
      answer.add("user_info", info);
    }
    answer.addProperty("is_follow", object(call, "main.follows").has(uid) ? 1 : 0);
    answer.addProperty("fans_count", (answer.has("fans_count") ? answer.get("fans_count").getAsInt() : 0)
        + (object(call, "main.follows").has(uid) ? 1 : 0));
    return answer;
  }

  /** Follows uid, or unfollows when already followed; answers the new state. */
  public static JsonElement focusPerson(Server.Call call) {
    String uid = call.param("uid");
    JsonObject follows = object(call, "main.follows");
    boolean follow = !follows.has(uid);
    if (follow) {
      follows.addProperty(uid, 1);
    } else {
      follows.remove(uid);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("type", follow ? "add" : "remove");
    answer.addProperty("is_follow", follow ? 1 : 0);
    return answer;
  }

  /** The video of video_id (or id). */
  public static JsonElement videoInfo(Server.Call call) {
    JsonObject video = byField(array(call, "main.videos"), "id", call.param("video_id", "id", "videoId"));
    return video == null ? call.fail(0, "no such video") : video;
  }
}
