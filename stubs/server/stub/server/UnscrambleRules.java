package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Rules of the interpretation part (routes/unscramble.json): the case list and detail, votes and
 * reports, buying a locked result or rewarding an author with points or the wallet (checked
 * against the balance the server keeps), third-party orders (created unpaid: only a payment would
 * unlock, and no rule here pays), the reward ranking and the replies and comments.
 */
public final class UnscrambleRules {
  private UnscrambleRules() {
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  private static String id(String text) {
    try {
      double n = Double.parseDouble(text);
      return n == Math.rint(n) ? String.valueOf((long) n) : text;
    } catch (NumberFormatException e) {
      return text;
    }
  }

  private static JsonObject user(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    return user != null ? user : LoginRules.users(call).get(0).getAsJsonObject();
  }

  private static String uid(Server.Call call) {
    return Server.text(user(call).get("uid"));
  }

  private static JsonObject kase(Server.Call call) {
    return LoginRules.byField(array(call, "unscramble.cases"), id(call.param("crowdsourcing_id")), "id");
  }

  private static boolean bought(Server.Call call, String caseId) {
    for (JsonElement p : array(call, "unscramble.payments")) {
      JsonObject payment = p.getAsJsonObject();
      if (Server.text(payment.get("crowdsourcing_id")).equals(caseId) && Server.text(payment.get("uid")).equals(uid(call))
          && Server.text(payment.get("payment_act")).equals("buy")) {
        return true;
      }
    }
    return false;
  }

  /**
   * A page (from 1) of the cases of type and category (and of the user uid) as {list, total_count},
   * each with its author as user; type pro keeps the pro cases, and for type topics the category is
   * the topic's id.
   */
  public static JsonElement list(Server.Call call) {
    JsonArray kept = new JsonArray();
    String field = call.param("type").equals("topics") ? "topic_id" : "category";
    for (JsonElement e : array(call, "unscramble.cases")) {
      JsonObject c = e.getAsJsonObject();
      if ((!call.param("category").isEmpty() && !Server.text(c.get(field)).equals(call.param("category")))
          || (call.param("type").equals("pro") && !Server.text(c.get("is_pro")).equals("1"))
          || (!call.param("uid").isEmpty() && !Server.text(c.get("uid")).equals(id(call.param("uid"))))) {
        continue;
      }
      JsonObject item = c.deepCopy();
      if (c.has("users") && c.getAsJsonArray("users").size() > 0) {
        item.add("user", c.getAsJsonArray("users").get(0));
      }
      kept.add(item);
    }
    return AncestryRules.page(call, kept, "page_size");
  }

  /**
   * The case with the user's vote, balances and rewards. A priced case stays locked, its result
   * withheld (run_result status "non-payment"), until the user has bought it.
   */
  public static JsonElement detail(Server.Call call) {
    JsonArray cases = array(call, "unscramble.cases");
    JsonObject c = kase(call);
    if (c == null) {
      return call.fail(-1, "案例不存在");
    }
    JsonObject details = c.deepCopy();
    String caseId = Server.text(c.get("id"));
    boolean locked = new BigDecimal(Server.text(c.get("cost")).isEmpty() ? "0" : Server.text(c.get("cost"))).signum() > 0
        && !bought(call, caseId) && !Server.text(c.get("uid")).equals(uid(call));
    details.addProperty("is_locked", locked);
    if (locked) {
      JsonObject nonPayment = new JsonObject();
      nonPayment.addProperty("status", "non-payment");
      details.add("run_result", nonPayment);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("id", caseId);
    answer.addProperty("title", Server.text(c.get("title")));
    answer.add("details", details);
    answer.addProperty("is_locked", locked);
    JsonObject votes = call.state.computeIfAbsent("unscramble.votes", k -> new JsonObject()).getAsJsonObject();
    answer.add("vote_status", votes.get(caseId + ":" + uid(call)));
    if (!locked && c.has("authorized_result") && authorized(call).has(caseId + ":" + uid(call))) {
      answer.add("authorized_result", c.get("authorized_result"));
      answer.add("authorized_genotype", c.get("authorized_genotype"));
    }
    JsonObject user = user(call);
    answer.addProperty("user_wallet_balance", Server.text(user.get("user_wallet_balance")));
    answer.addProperty("user_integral", String.valueOf(points(user)));
    answer.add("integral_rate", call.state.get("unscramble.integralRate"));
    answer.add("reward_cost_list", call.state.get("unscramble.rewardCosts"));
    for (JsonElement p : array(call, "unscramble.payments")) {
      JsonObject payment = p.getAsJsonObject();
      if (Server.text(payment.get("crowdsourcing_id")).equals(caseId) && Server.text(payment.get("uid")).equals(uid(call))
          && Server.text(payment.get("payment_act")).equals("reward")) {
        JsonObject reward = new JsonObject();
        reward.add("uid", user.get("uid"));
        answer.add("reward_info", reward);
      }
    }
    int index = -1;
    for (int i = 0; i < cases.size(); i++) {
      if (cases.get(i) == c) {
        index = i;
      }
    }
    if (index > 0) {
      answer.add("pre_item", neighbour(cases.get(index - 1).getAsJsonObject()));
    }
    if (index >= 0 && index < cases.size() - 1) {
      answer.add("next_item", neighbour(cases.get(index + 1).getAsJsonObject()));
    }
    return answer;
  }

  /** The cases each user has let read their genotype, as "case:uid". */
  private static JsonObject authorized(Server.Call call) {
    return call.state.computeIfAbsent("unscramble.authorized", k -> new JsonObject()).getAsJsonObject();
  }

  /**
   * authorize_original / weapp_authorize (the case id under crowdsourcing_id or weapp_id): the user lets the case read
   * their genotype at its site; the answer is that genotype (authorized_genotype) and how many users have each one
   * (the case's authorized_result, {"GG":"10",...}), which the case's detail then shows too.
   */
  public static JsonElement authorize(Server.Call call) {
    JsonObject c = LoginRules.byField(array(call, "unscramble.cases"), id(call.param("crowdsourcing_id", "weapp_id")), "id");
    String genotype = c == null ? "" : Server.text(c.get("authorized_genotype"));
    if (c == null || genotype.isEmpty() && call.param("weapp_id").isEmpty()) {
      return call.fail(-1, "您的数据中没有该位点的结果");
    }
    authorized(call).addProperty(Server.text(c.get("id")) + ":" + uid(call), true);
    JsonObject answer = new JsonObject();
    answer.addProperty("error_type", "");
    answer.addProperty("same_genotype_count", Server.text(c.get("authorized_result")));
    answer.addProperty("authorized_genotype", genotype);
    return answer;
  }

  private static JsonObject neighbour(JsonObject c) {
    JsonObject item = new JsonObject();
    item.add("id", c.get("id"));
    item.add("title", c.get("title"));
    return item;
  }

  /** Records the user's vote ("upvote" or "downvote"; the same vote again takes it back). */
  public static JsonElement vote(Server.Call call) {
    JsonObject c = kase(call);
    if (c == null) {
      return call.fail(-1, "案例不存在");
    }
    JsonObject votes = call.state.computeIfAbsent("unscramble.votes", k -> new JsonObject()).getAsJsonObject();
    String key = Server.text(c.get("id")) + ":" + uid(call);
    String status = call.param("status");
    String before = Server.text(votes.get(key));
    if (!before.isEmpty()) {
      c.addProperty(before + "_sum", c.get(before + "_sum").getAsInt() - 1);
    }
    if (before.equals(status)) {
      votes.remove(key);
    } else {
      votes.addProperty(key, status);
      c.addProperty(status + "_sum", c.get(status + "_sum").getAsInt() + 1);
    }
    return result(1);
  }

  /** Files a report of appid with its reason text. */
  public static JsonElement report(Server.Call call) {
    if (call.param("text").trim().isEmpty()) {
      return call.fail(-1, "请填写举报原因");
    }
    JsonObject report = call.params.deepCopy();
    report.addProperty("uid", uid(call));
    array(call, "unscramble.reports").add(report);
    return result(1);
  }

  private static int points(JsonObject user) {
    return user.has("checkin_point") ? user.get("checkin_point").getAsInt() : 0;
  }

  /** The price of a buy (the case's cost) or of a reward (reward_amount), in yuan. */
  private static BigDecimal price(Server.Call call, JsonObject c) {
    String amount = call.param("payment_act").equals("reward") ? call.param("reward_amount") : Server.text(c.get("cost"));
    try {
      return new BigDecimal(amount.isEmpty() ? "0" : amount);
    } catch (NumberFormatException e) {
      return BigDecimal.ZERO;
    }
  }

  private static JsonElement pay(Server.Call call, JsonObject c, String method, BigDecimal amount) {
    JsonObject payment = new JsonObject();
    payment.addProperty("crowdsourcing_id", Server.text(c.get("id")));
    payment.addProperty("uid", uid(call));
    payment.addProperty("user_name", Server.text(user(call).get("user_name")));
    payment.addProperty("avatar_url", Server.text(user(call).get("avatar_url")));
    payment.addProperty("payment_act", call.param("payment_act").isEmpty() ? "buy" : call.param("payment_act"));
    payment.addProperty("payment_method", method);
    payment.addProperty("cost", amount.toPlainString());
    array(call, "unscramble.payments").add(payment);
    return result(1);
  }

  /** Pays with points: price × integral_rate points, refused when the user has fewer. */
  public static JsonElement buyByIntegral(Server.Call call) {
    JsonObject c = kase(call);
    if (c == null) {
      return call.fail(-1, "案例不存在");
    }
    BigDecimal price = price(call, c);
    int needed = price.multiply(new BigDecimal(call.state.get("unscramble.integralRate").getAsInt())).intValue();
    JsonObject user = user(call);
    if (price.signum() <= 0 || points(user) < needed) {
      return call.fail(-1, "积分不足");
    }
    user.addProperty("checkin_point", points(user) - needed);
    user.addProperty("integral", String.valueOf(points(user)));
    return pay(call, c, "integral", price);
  }

  /** Pays from the wallet, refused above the balance. */
  public static JsonElement buyByWallet(Server.Call call) {
    JsonObject c = kase(call);
    if (c == null) {
      return call.fail(-1, "案例不存在");
    }
    BigDecimal price = price(call, c);
    JsonObject user = user(call);
    BigDecimal balance = new BigDecimal(Server.text(user.get("user_wallet_balance")).isEmpty() ? "0" : Server.text(user.get("user_wallet_balance")));
    if (price.signum() <= 0 || balance.compareTo(price) < 0) {
      return call.fail(-1, "钱包余额不足");
    }
    user.addProperty("user_wallet_balance", balance.subtract(price).toPlainString());
    return pay(call, c, "wallet", price);
  }

  /** Creates an unpaid order for a WeChat or Alipay payment; nothing is unlocked or rewarded by it. */
  public static JsonElement buyByThirdPayment(Server.Call call) {
    JsonObject c = kase(call);
    if (c == null) {
      return call.fail(-1, "案例不存在");
    }
    JsonObject order = call.params.deepCopy();
    order.addProperty("order_id", "C" + (array(call, "unscramble.orders").size() + 1));
    order.addProperty("uid", uid(call));
    order.addProperty("amount", price(call, c).toPlainString());
    order.addProperty("status", "unpaid");
    array(call, "unscramble.orders").add(order);
    JsonObject answer = new JsonObject();
    answer.add("order_id", order.get("order_id"));
    answer.add("payment_method", order.get("payment_method"));
    return answer;
  }

  /** A page of the payments of a case (payment_act), their payers and the total. */
  public static JsonElement paymentList(Server.Call call) {
    JsonArray kept = new JsonArray();
    JsonArray users = new JsonArray();
    for (JsonElement p : array(call, "unscramble.payments")) {
      JsonObject payment = p.getAsJsonObject();
      if (Server.text(payment.get("crowdsourcing_id")).equals(id(call.param("crowdsourcing_id")))
          && Server.text(payment.get("payment_act")).equals(call.param("payment_act"))) {
        kept.add(payment);
      }
    }
    JsonObject answer = AncestryRules.page(call, kept, "page_size");
    for (JsonElement p : answer.getAsJsonArray("list")) {
      JsonObject user = new JsonObject();
      user.add("uid", p.getAsJsonObject().get("uid"));
      user.add("user_name", p.getAsJsonObject().get("user_name"));
      user.add("avatar_url", p.getAsJsonObject().get("avatar_url"));
      users.add(user);
    }
    answer.add("user_list", users);
    return answer;
  }

  /** The replies of a case, newest ("add_time") or most liked ("upvote_sum") first. */
  public static JsonElement replies(Server.Call call) {
    java.util.List<JsonElement> kept = new java.util.ArrayList<>();
    for (JsonElement r : array(call, "unscramble.replies")) {
      if (Server.text(r.getAsJsonObject().get("crowdsourcing_id")).equals(id(call.param("crowdsourcing_id")))) {
        kept.add(r);
      }
    }
    String sort = call.param("sort_key").equals("upvote_sum") ? "upvote_sum" : "add_time";
    kept.sort((a, b) -> Long.compare(b.getAsJsonObject().get(sort).getAsLong(), a.getAsJsonObject().get(sort).getAsLong()));
    JsonArray list = new JsonArray();
    kept.forEach(list::add);
    return AncestryRules.page(call, list, "page_size");
  }

  private static JsonObject reply(Server.Call call, String id) {
    for (JsonElement r : array(call, "unscramble.replies")) {
      if (Server.text(r.getAsJsonObject().get("id")).equals(id)) {
        return r.getAsJsonObject();
      }
    }
    return null;
  }

  /** One reply with its total of comments. */
  public static JsonElement replyInfo(Server.Call call) {
    JsonObject r = reply(call, id(call.param("answer_id")));
    if (r == null) {
      return call.fail(-2, "回复已删除");
    }
    JsonObject answer = new JsonObject();
    answer.add("comment_info", r);
    answer.addProperty("total_count", r.getAsJsonArray("reply_list").size());
    return answer;
  }

  /** A page of the comments of one reply. */
  public static JsonElement comments(Server.Call call) {
    JsonObject r = reply(call, id(call.param("answer_id")));
    return AncestryRules.page(call, r == null ? new JsonArray() : r.getAsJsonArray("reply_list"), "page_size");
  }

  private static JsonObject author(Server.Call call) {
    JsonObject user = user(call);
    JsonObject author = new JsonObject();
    author.add("uid", user.get("uid"));
    author.add("user_name", user.get("user_name"));
    author.add("avatar_url", user.get("avatar_url"));
    return author;
  }

  /** Adds a reply to case crowdsourcing_id. */
  public static JsonElement comment(Server.Call call) {
    if (kase(call) == null || call.param("comment").trim().isEmpty()) {
      return call.fail(-1, "回复内容不能为空");
    }
    JsonArray replies = array(call, "unscramble.replies");
    JsonObject r = new JsonObject();
    r.addProperty("id", String.valueOf(100 + replies.size() + 1));
    r.addProperty("crowdsourcing_id", id(call.param("crowdsourcing_id")));
    r.add("uid", user(call).get("uid"));
    r.addProperty("comment", call.param("comment"));
    r.addProperty("replies_sum", 0);
    r.addProperty("upvote_sum", 0);
    r.addProperty("add_time", System.currentTimeMillis() / 1000);
    r.addProperty("is_self_comment", 1);
    r.add("user", author(call));
    r.add("reply_list", new JsonArray());
    replies.add(r);
    kase(call).addProperty("comments_sum", String.valueOf(Integer.parseInt("0" + Server.text(kase(call).get("comments_sum"))) + 1));
    JsonObject answer = new JsonObject();
    answer.add("comment", r);
    return answer;
  }

  /** Adds a comment (message) to reply comment_id. */
  public static JsonElement answerComment(Server.Call call) {
    JsonObject r = reply(call, id(call.param("comment_id")));
    if (r == null || call.param("message").trim().isEmpty()) {
      return call.fail(-1, "评论内容不能为空");
    }
    JsonObject c = new JsonObject();
    c.addProperty("id", r.get("id").getAsString() + "-" + (r.getAsJsonArray("reply_list").size() + 1));
    c.addProperty("comment_id", r.get("id").getAsString());
    c.addProperty("reply", call.param("message"));
    c.addProperty("add_time", System.currentTimeMillis() / 1000);
    c.addProperty("is_self_reply", 1);
    c.add("user", author(call));
    r.getAsJsonArray("reply_list").add(c);
    r.addProperty("replies_sum", r.getAsJsonArray("reply_list").size());
    JsonObject answer = new JsonObject();
    answer.add("reply", c);
    answer.addProperty("replyId", r.get("id").getAsString());
    return answer;
  }

  /** Removes the user's own reply answer_id. */
  public static JsonElement removeReply(Server.Call call) {
    JsonObject r = reply(call, id(call.param("answer_id")));
    if (r == null || !Server.text(r.get("uid")).equals(uid(call))) {
      return call.fail(-1, "只能删除自己的回复");
    }
    array(call, "unscramble.replies").remove(r);
    return result(1);
  }

  /** Removes the user's own comment comment_id. */
  public static JsonElement removeComment(Server.Call call) {
    for (JsonElement e : array(call, "unscramble.replies")) {
      JsonArray comments = e.getAsJsonObject().getAsJsonArray("reply_list");
      for (JsonElement c : comments) {
        if (Server.text(c.getAsJsonObject().get("id")).equals(call.param("comment_id"))) {
          if (!Server.text(c.getAsJsonObject().getAsJsonObject("user").get("uid")).equals(uid(call))) {
            return call.fail(-1, "只能删除自己的评论");
          }
          comments.remove(c);
          e.getAsJsonObject().addProperty("replies_sum", comments.size());
          return result(1);
        }
      }
    }
    return call.fail(-1, "评论不存在");
  }

  /** Likes reply answer_id once per user. */
  public static JsonElement voteReply(Server.Call call) {
    JsonObject r = reply(call, id(call.param("answer_id")));
    if (r == null) {
      return call.fail(-1, "回复不存在");
    }
    if (r.has("is_vote_comment") && r.get("is_vote_comment").getAsInt() == 1) {
      return call.fail(-1, "已赞过");
    }
    r.addProperty("is_vote_comment", 1);
    r.addProperty("upvote_sum", r.get("upvote_sum").getAsInt() + 1);
    return result(1);
  }
}
