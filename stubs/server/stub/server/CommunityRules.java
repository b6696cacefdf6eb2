package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rules of the community part (routes/community.json): the feed by plate, group and sort, a post's
 * detail, thanks, answers, votes and comments, publishing and removing, following groups, and the
 * gene card of the profile. Who thanked, voted or follows is kept per user, so later reads show it.
 */
public final class CommunityRules {
  private static final String QUESTIONS = "community.questions";
  private static final String ANSWERS = "community.answers";
  private static final String COMMENTS = "community.comments";
  private static final String GROUPS = "community.groups";
  private static final String REPORTS = "community.reports";
  /** The bbs_type of a family story: stories and community posts are kept in the one store of posts. */
  static final String STORY = "ancestry_story";

  private CommunityRules() {
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  /** The logged-in user (by token), else the seeded one. */
  private static JsonObject user(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    return user != null ? user : LoginRules.users(call).get(0).getAsJsonObject();
  }

  private static int uid(Server.Call call) {
    return user(call).get("uid").getAsInt();
  }

  /** The public part of the user, as user_info of a post, answer or comment. */
  private static JsonObject userInfo(Server.Call call) {
    JsonObject user = user(call);
    JsonObject info = new JsonObject();
    for (String field : new String[] {"uid", "user_name", "avatar_url", "verified"}) {
      info.add(field, user.get(field));
    }
    return info;
  }

  private static int number(Server.Call call, String name, int otherwise) {
    try {
      return Integer.parseInt(call.param(name));
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  private static String now() {
    return String.valueOf(System.currentTimeMillis() / 1000);
  }

  private static long nextId(JsonArray items, String field, long from) {
    long max = from;
    for (JsonElement item : items) {
      max = Math.max(max, Long.parseLong(Server.text(item.getAsJsonObject().get(field))));
    }
    return max + 1;
  }

  /** Adds the user to (or, when there, takes the user from) the id list at field; true when added. */
  private static boolean toggle(JsonObject item, String field, int uid) {
    JsonArray ids = item.has(field) ? item.getAsJsonArray(field) : new JsonArray();
    item.add(field, ids);
    for (JsonElement id : ids) {
      if (id.getAsInt() == uid) {
        ids.remove(id);
        return false;
      }
    }
    ids.add(uid);
    return true;
  }

  private static boolean contains(JsonObject item, String field, int uid) {
    if (item.has(field)) {
      for (JsonElement id : item.getAsJsonArray(field)) {
        if (id.getAsInt() == uid) {
          return true;
        }
      }
    }
    return false;
  }

  private static void add(JsonObject item, String field, int by) {
    item.addProperty(field, item.get(field).getAsInt() + by);
  }

  private static List<JsonObject> page(List<JsonObject> items, Server.Call call) {
    int size = number(call, "page_size", 20);
    int from = Math.max(0, number(call, "page", 1) - 1) * size;
    return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
  }

  private static JsonArray json(List<JsonObject> items) {
    JsonArray array = new JsonArray();
    items.forEach(array::add);
    return array;
  }

  /** A time kept in seconds as the date the app shows as it is (yyyy-MM-dd, China time). */
  static String date(JsonElement seconds) {
    try {
      return DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Shanghai"))
          .format(Instant.ofEpochSecond(Long.parseLong(Server.text(seconds))));
    } catch (NumberFormatException e) {
      return Server.text(seconds);
    }
  }

  private static List<JsonObject> seen(Server.Call call, List<JsonObject> questions) {
    List<JsonObject> shown = new ArrayList<>();
    questions.forEach(q -> shown.add(seen(call, q)));
    return shown;
  }

  /**
   * A post as the user sees it: whether the user thanked it and whether it is the user's own, its
   * times as dates.
   */
  static JsonObject seen(Server.Call call, JsonObject question) {
    JsonObject copy = question.deepCopy();
    copy.addProperty("add_time", date(question.get("add_time")));
    copy.addProperty("update_time", date(question.get("update_time")));
    copy.addProperty("is_thanks_question", contains(question, "thanked", uid(call)) ? 1 : 0);
    copy.addProperty("is_self_question", question.get("uid").getAsInt() == uid(call) ? 1 : 0);
    return copy;
  }

  static boolean isStory(JsonObject question) {
    return STORY.equals(Server.text(question.get("bbs_type")));
  }

  /**
   * The feed: the posts (no stories) of the plate (category 0 is all) or of the group (topic_id),
   * only the recommended ones when is_recommend or is_essence is 1 (the feed's essence tab sends its
   * flag as is_recommend), newest first or by sort_key (popular_value, answer_count, view_count,
   * thanks_count), descending unless sort is asc, one page. A group also gets its topic_info, whose
   * topic_lock is true or false where the group list has 1 or 0.
   */
  public static JsonElement list(Server.Call call) {
    String topicId = call.param("topic_id");
    int category = number(call, "category", 0);
    boolean recommended = call.param("is_recommend").equals("1") || call.param("is_essence").equals("1");
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, QUESTIONS)) {
      JsonObject q = e.getAsJsonObject();
      if (!isStory(q) && (topicId.isEmpty() || topicId.equals(Server.text(q.get("topic_group_id"))))
          && (category == 0 || category == q.get("category").getAsInt())
          && (!recommended || q.get("is_recommend").getAsInt() == 1)) {
        items.add(q);
      }
    }
    items.sort(order(call, call.param("sort_key")));
    JsonObject answer = new JsonObject();
    answer.add("qustion_list", json(seen(call, page(items, call))));
    JsonObject topic = topicId.isEmpty() ? null : LoginRules.byField(array(call, GROUPS), topicId, "topic_id");
    if (topic != null) {
      topic = topic.deepCopy();
      topic.addProperty("topic_lock", topic.get("topic_lock").getAsInt() != 0);
      answer.add("topic_info", topic);
    }
    return answer;
  }

  /** The order of posts by sortKey (update_time when none), descending unless the request's sort is asc. */
  static Comparator<JsonObject> order(Server.Call call, String sortKey) {
    Comparator<JsonObject> order = Comparator.comparingLong((JsonObject q) -> sortKey.equals("popular_value")
        ? popularity(q) : Long.parseLong(Server.text(q.get(q(sortKey)))));
    return call.param("sort").equals("asc") ? order : order.reversed();
  }

  private static String q(String sortKey) {
    return sortKey.equals("answer_count") || sortKey.equals("view_count") || sortKey.equals("thanks_count")
        ? sortKey : "update_time";
  }

  /** How popular a post is: its views, with an answer worth ten views and a thanks five. */
  private static long popularity(JsonObject question) {
    return question.get("view_count").getAsLong() + 10 * question.get("answer_count").getAsLong()
        + 5 * question.get("thanks_count").getAsLong();
  }

  private static JsonObject question(Server.Call call) {
    return LoginRules.byField(array(call, QUESTIONS), call.param("question_id"), "question_id");
  }

  /** A post, counting the view. */
  public static JsonElement detail(Server.Call call) {
    JsonObject question = question(call);
    if (question == null) {
      return call.fail(0, "问题不存在或已被删除");
    }
    add(question, "view_count", 1);
    return seen(call, question);
  }

  /** Thanks the post, or takes the thanks back: action "add" or "remove". */
  public static JsonElement thanks(Server.Call call) {
    JsonObject question = question(call);
    if (question == null) {
      return call.fail(0, "问题不存在或已被删除");
    }
    boolean added = toggle(question, "thanked", uid(call));
    add(question, "thanks_count", added ? 1 : -1);
    JsonObject answer = new JsonObject();
    answer.addProperty("action", added ? "add" : "remove");
    return answer;
  }

  /** Removes the user's own post. */
  public static JsonElement removeQuestion(Server.Call call) {
    JsonObject question = question(call);
    if (question == null || question.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "没有删除权限");
    }
    array(call, QUESTIONS).remove(question);
    return result(1);
  }

  /** A new post of the user in the group (topics) and plate (category_id) given. */
  public static JsonElement publish(Server.Call call) {
    if (call.param("question_content").trim().isEmpty()) {
      return call.fail(0, "请输入标题");
    }
    JsonArray questions = array(call, QUESTIONS);
    JsonObject question = new JsonObject();
    question.addProperty("question_id", String.valueOf(nextId(questions, "question_id", 500)));
    question.addProperty("uid", uid(call));
    question.addProperty("category", number(call, "category_id", 2));
    question.addProperty("question_content", call.param("question_content"));
    question.addProperty("question_detail", call.param("question_detail"));
    question.addProperty("question_content_part", call.param("question_detail"));
    question.addProperty("bbs_type", "");
    question.add("user_info", userInfo(call));
    for (String count : new String[] {"answer_count", "thanks_count", "view_count", "focus_count", "is_hot", "is_recommend"}) {
      question.addProperty(count, 0);
    }
    question.addProperty("anonymous", number(call, "anonymous", 0));
    question.addProperty("add_time", now());
    question.addProperty("update_time", now());
    JsonObject group = LoginRules.byField(array(call, GROUPS), call.param("topics"), "topic_id");
    question.addProperty("topic_group_id", group == null ? 0 : group.get("topic_id").getAsInt());
    question.addProperty("topic_group_title", group == null ? "" : group.get("topic_title").getAsString());
    if (group != null) {
      add(group, "discuss_count", 1);
    }
    question.add("thanked", new JsonArray());
    question.add("attachs", new JsonArray());
    question.add("tags", new JsonArray());
    questions.add(question);
    JsonObject answer = result(1);
    answer.add("question_id", question.get("question_id"));
    return answer;
  }

  private static List<JsonObject> seenAnswers(Server.Call call, List<JsonObject> answers) {
    List<JsonObject> shown = new ArrayList<>();
    answers.forEach(a -> shown.add(seenAnswer(call, a)));
    return shown;
  }

  /**
   * An answer as the user sees it: whether the user agreed and whether it is the user's own, its
   * first page of comments, its time as a date.
   */
  private static JsonObject seenAnswer(Server.Call call, JsonObject answer) {
    JsonObject copy = answer.deepCopy();
    copy.addProperty("add_time", date(answer.get("add_time")));
    boolean agreed = contains(answer, "agreed", uid(call));
    copy.addProperty("is_agree", agreed ? 1 : 0);
    copy.addProperty("agree_status", agreed ? "1" : "0");
    copy.addProperty("is_self_answer", answer.get("uid").getAsInt() == uid(call) ? 1 : 0);
    List<JsonObject> comments = comments(call, answer.get("answer_id").getAsString());
    copy.add("comments_list", json(comments.subList(0, Math.min(3, comments.size()))));
    copy.addProperty("comment_count", comments.size());
    return copy;
  }

  /** Most agreed first unless sort_key is add_time, descending unless sort is asc. */
  private static void sortAnswers(List<JsonObject> items, Server.Call call) {
    String key = call.param("sort_key").equals("add_time") ? "add_time" : "agree_count";
    Comparator<JsonObject> order = Comparator.comparingLong((JsonObject a) -> Long.parseLong(Server.text(a.get(key))));
    items.sort(call.param("sort").equals("asc") ? order : order.reversed());
  }

  /** The answers of a post, sorted as sortAnswers says, one page. */
  public static JsonElement answers(Server.Call call) {
    String questionId = call.param("question_id");
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, ANSWERS)) {
      if (questionId.equals(Server.text(e.getAsJsonObject().get("question_id")))) {
        items.add(e.getAsJsonObject());
      }
    }
    sortAnswers(items, call);
    JsonObject question = question(call);
    JsonObject answer = new JsonObject();
    answer.addProperty("answer_count", items.size());
    answer.addProperty("question_id", questionId);
    answer.addProperty("question_focus", question == null ? 0 : question.get("focus_count").getAsInt());
    answer.add("answers", json(seenAnswers(call, page(items, call))));
    return answer;
  }

  /**
   * The field that names what an answer without question_id was sent for: caseid for a report's
   * case (bbs_type case_comment), wp_article_id for an article (bbs_type wp_article); else null.
   */
  private static String referField(Server.Call call) {
    if (!call.param("question_id").isEmpty()) {
      return null;
    }
    String bbsType = call.param("bbs_type");
    return bbsType.equals("case_comment") ? "caseid" : bbsType.equals("wp_article") ? "wp_article_id" : null;
  }

  /** The answers under the case or article of the request, sorted as sortAnswers says, one page. */
  public static JsonElement bbsAnswers(Server.Call call) {
    String field = referField(call);
    if (field == null || call.param(field).isEmpty()) {
      return call.fail(0, "评论对象不存在");
    }
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, ANSWERS)) {
      JsonObject a = e.getAsJsonObject();
      if (call.param("bbs_type").equals(Server.text(a.get("bbs_type"))) && call.param(field).equals(Server.text(a.get(field)))) {
        items.add(a);
      }
    }
    sortAnswers(items, call);
    JsonObject answer = new JsonObject();
    answer.addProperty("answer_count", items.size());
    answer.add("answers", json(seenAnswers(call, page(items, call))));
    return answer;
  }

  /**
   * A new answer of the user to the post (question_id), whose answer count goes up, or under the
   * case or article that referField names.
   */
  public static JsonElement saveAnswer(Server.Call call) {
    String field = referField(call);
    JsonObject question = field == null ? question(call) : null;
    if (field == null ? question == null : call.param(field).isEmpty()) {
      return call.fail(0, "问题不存在或已被删除");
    }
    if (call.param("answer_content").trim().isEmpty()) {
      return call.fail(0, "请输入回答内容");
    }
    JsonArray answers = array(call, ANSWERS);
    JsonObject answer = new JsonObject();
    answer.addProperty("answer_id", String.valueOf(nextId(answers, "answer_id", 800)));
    answer.addProperty("question_id", question == null ? "" : question.get("question_id").getAsString());
    answer.addProperty("bbs_type", question == null ? call.param("bbs_type") : Server.text(question.get("bbs_type")));
    if (field != null) {
      answer.addProperty(field, call.param(field));
    }
    answer.addProperty("uid", uid(call));
    answer.addProperty("answer_content", call.param("answer_content"));
    answer.addProperty("add_time", now());
    for (String count : new String[] {"agree_count", "comment_count", "against_count", "forbidden"}) {
      answer.addProperty(count, 0);
    }
    answer.addProperty("anonymous", number(call, "anonymous", 0));
    answer.add("user_info", userInfo(call));
    answer.add("agreed", new JsonArray());
    answer.add("comments_list", new JsonArray());
    answer.add("attachs", new JsonArray());
    answers.add(answer);
    if (question != null) {
      add(question, "answer_count", 1);
      question.addProperty("update_time", now());
    }
    return result(1);
  }

  private static JsonObject answer(Server.Call call) {
    return LoginRules.byField(array(call, ANSWERS), call.param("answer_id"), "answer_id");
  }

  /** Agrees with an answer (value 1) or takes the agreement back (any other value). */
  public static JsonElement vote(Server.Call call) {
    JsonObject answer = answer(call);
    if (answer == null) {
      return call.fail(0, "回答不存在");
    }
    boolean agreed = contains(answer, "agreed", uid(call));
    if (agreed != call.param("value").equals("1")) {
      toggle(answer, "agreed", uid(call));
      add(answer, "agree_count", agreed ? -1 : 1);
    }
    return result(1);
  }

  /** Removes the user's own answer; the post's answer count goes down. */
  public static JsonElement removeAnswer(Server.Call call) {
    JsonObject answer = answer(call);
    if (answer == null || answer.get("uid").getAsInt() != uid(call)) {
      return call.fail(0, "没有删除权限");
    }
    array(call, ANSWERS).remove(answer);
    JsonObject question = LoginRules.byField(array(call, QUESTIONS), answer.get("question_id").getAsString(), "question_id");
    if (question != null) {
      add(question, "answer_count", -1);
    }
    return result(1);
  }

  /** The comments under an answer, newest first, with the answer and its post. */
  public static JsonElement answerComments(Server.Call call) {
    JsonObject found = answer(call);
    if (found == null) {
      return call.fail(0, "回答不存在");
    }
    List<JsonObject> items = comments(call, call.param("answer_id"));
    JsonObject question = LoginRules.byField(array(call, QUESTIONS), found.get("question_id").getAsString(), "question_id");
    JsonObject answer = new JsonObject();
    answer.add("answer_info", seenAnswer(call, found));
    answer.add("question_info", question == null ? null : seen(call, question));
    answer.add("comment", json(page(items, call)));
    answer.addProperty("comment_count", items.size());
    return answer;
  }

  /** The comments under the answer, newest first, each with whether it is the user's own and its date. */
  private static List<JsonObject> comments(Server.Call call, String answerId) {
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, COMMENTS)) {
      if (answerId.equals(Server.text(e.getAsJsonObject().get("answer_id")))) {
        JsonObject comment = e.getAsJsonObject().deepCopy();
        comment.addProperty("add_time", date(comment.get("add_time")));
        comment.addProperty("is_self_comment", comment.getAsJsonObject("user_info").get("uid").getAsInt() == uid(call) ? 1 : 0);
        items.add(0, comment);
      }
    }
    return items;
  }

  /** A new comment of the user under an answer (message). */
  public static JsonElement comment(Server.Call call) {
    JsonObject answer = answer(call);
    if (answer == null) {
      return call.fail(0, "回答不存在");
    }
    JsonArray comments = array(call, COMMENTS);
    JsonObject comment = new JsonObject();
    long id = nextId(comments, "id", 900);
    comment.addProperty("id", id);
    comment.addProperty("comment_id", String.valueOf(id));
    comment.addProperty("answer_id", answer.get("answer_id").getAsString());
    comment.addProperty("comment_content", call.param("message"));
    comment.addProperty("add_time", now());
    comment.add("user_info", userInfo(call));
    comments.add(comment);
    add(answer, "comment_count", 1);
    return result(1);
  }

  /**
   * A report or an appeal (report_type) of an item (item_type, item_id) with its reason, kept for
   * review; answers the result.
   */
  public static JsonElement report(Server.Call call) {
    if (call.param("item_type").isEmpty() || call.param("item_id").isEmpty()) {
      return call.fail(0, "举报对象不存在");
    }
    if (call.param("reason").trim().isEmpty()) {
      return call.fail(0, "请填写理由");
    }
    JsonArray reports = array(call, REPORTS);
    JsonObject report = new JsonObject();
    report.addProperty("id", nextId(reports, "id", 0));
    report.addProperty("uid", uid(call));
    for (String field : new String[] {"report_type", "item_type", "item_id", "reason"}) {
      report.addProperty(field, call.param(field));
    }
    report.addProperty("add_time", now());
    reports.add(report);
    return result(1);
  }

  /** Follows the group, or unfollows it: type "add" or "remove". */
  public static JsonElement focusTopic(Server.Call call) {
    JsonObject group = LoginRules.byField(array(call, GROUPS), call.param("topic_id"), "topic_id");
    if (group == null) {
      return call.fail(0, "小组不存在");
    }
    boolean add = group.get("has_focus").getAsInt() == 0;
    group.addProperty("has_focus", add ? 1 : 0);
    add(group, "focus_count", add ? 1 : -1);
    JsonObject answer = new JsonObject();
    answer.addProperty("type", add ? "add" : "remove");
    return answer;
  }

  /** Collects the answer for the user, or takes it back: type "add" or "remove". */
  public static JsonElement focusAnswer(Server.Call call) {
    JsonObject found = answer(call);
    if (found == null) {
      return call.fail(0, "回答不存在");
    }
    toggle(found, "focused", uid(call));
    JsonObject answer = new JsonObject();
    answer.addProperty("type", contains(found, "focused", uid(call)) ? "add" : "remove");
    return answer;
  }

  /** The groups the user follows. */
  public static JsonElement personTopics(Server.Call call) {
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, GROUPS)) {
      if (e.getAsJsonObject().get("has_focus").getAsInt() == 1) {
        items.add(e.getAsJsonObject());
      }
    }
    return json(page(items, call));
  }

  /** The posts (no stories) of the user uid, last updated first, one page. */
  public static JsonElement personQuestions(Server.Call call) {
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, QUESTIONS)) {
      JsonObject q = e.getAsJsonObject();
      if (!isStory(q) && call.param("uid").equals(Server.text(q.get("uid")))) {
        items.add(q);
      }
    }
    items.sort(order(call, "update_time"));
    return json(seen(call, page(items, call)));
  }

  /** The answers written by uid, each with its post. */
  public static JsonElement personAnswers(Server.Call call) {
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement e : array(call, ANSWERS)) {
      JsonObject answer = e.getAsJsonObject();
      JsonObject question = LoginRules.byField(array(call, QUESTIONS), answer.get("question_id").getAsString(), "question_id");
      // an answer under a case or an article has no post to show it with
      if (question != null && call.param("uid").equals(Server.text(answer.get("uid")))) {
        JsonObject item = new JsonObject();
        item.addProperty("history_id", answer.get("answer_id").getAsInt());
        item.addProperty("associate_type", 2);
        item.addProperty("associate_id", answer.get("answer_id").getAsInt());
        item.add("question_info", seen(call, question));
        JsonObject info = seenAnswer(call, answer);
        info.add("associate_content", answer.get("answer_content"));
        item.add("answer_info", info);
        items.add(item);
      }
    }
    return json(page(items, call));
  }

  /**
   * The user's result of the report case whose discussion group is topic_id (report.details), as a
   * post or an answer carries it; errno -2 when no case has that group.
   */
  public static JsonElement geneData(Server.Call call) {
    JsonElement cases = call.state.get("report.details");
    if (cases != null && cases.isJsonObject()) {
      for (String caseId : cases.getAsJsonObject().keySet()) {
        JsonObject found = cases.getAsJsonObject().getAsJsonObject(caseId);
        if (call.param("topic_id").equals(Server.text(found.get("topic_id")))) {
          JsonObject data = new JsonObject();
          data.add("case_id", found.get("case_id"));
          data.addProperty("prefix", "");
          data.add("description", found.get("description"));
          data.add("topic_id", found.get("topic_id"));
          data.add("result", found.get("summary"));
          return data;
        }
      }
    }
    return call.fail(-2, "暂无可插入的基因数据");
  }

  /** The pictures uploaded under an access key are all still there. */
  public static JsonElement attachValid(Server.Call call) {
    return new JsonArray();
  }

  public static JsonElement ok(Server.Call call) {
    return result(1);
  }

  private static JsonObject openInfo(Server.Call call) {
    return call.state.get("community.openInfo").getAsJsonObject().getAsJsonObject("open_info");
  }

  /** Sets the open-info field the route names ("set") to the request's enable or unique_id. */
  public static JsonElement openInfoSet(Server.Call call) {
    String field = call.route.get("set").getAsString();
    openInfo(call).addProperty(field, call.param("enable", "unique_id"));
    return result(1);
  }

  /** Shows at most three heredity cases on the card. */
  public static JsonElement heredityCases(Server.Call call) {
    JsonElement cases = call.params.get("heredity_cases");
    if (cases == null || !cases.isJsonArray() || cases.getAsJsonArray().size() > 3) {
      return call.fail(0, "最多选择3个");
    }
    openInfo(call).add("heredity_cases", cases);
    return result(1);
  }
}
