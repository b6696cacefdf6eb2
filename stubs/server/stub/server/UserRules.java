package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Rules of the user part (routes/user.json): kit codes and binding, courier pickups, the
 * logged-in user's profile, favourites, points (draw and exchange against the balance the server
 * keeps) and the wallet (withdrawal against balance, minimum and daily maximum); points products,
 * the order query's SMS code and invoices, invite rebates, letters, medals and help questions.
 */
public final class UserRules {
  private UserRules() {
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject object(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonObject()).getAsJsonObject();
  }

  /** The logged-in user (by token), else the seeded one. */
  private static JsonObject user(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    return user != null ? user : LoginRules.users(call).get(0).getAsJsonObject();
  }

  /** result 1 for a kit code that exists and is not bound yet; otherwise result 0 and why. */
  public static JsonElement checkBarcode(Server.Call call) {
    JsonObject kit = LoginRules.byField(array(call, "user.kits"), call.param("barcode"), "barcode");
    JsonObject answer = result(kit != null && !kit.get("bound").getAsBoolean() ? 1 : 0);
    if (kit == null) {
      answer.addProperty("msg", "条码不存在，请核对后重新输入");
    } else if (kit.get("bound").getAsBoolean()) {
      answer.addProperty("msg", "该条码已被绑定");
    }
    return answer;
  }

  /** The kit's detection type and, for methylation kits, the people it can be linked to. */
  public static JsonElement sampleInfo(Server.Call call) {
    JsonObject kit = LoginRules.byField(array(call, "user.kits"), call.param("barcode"), "barcode");
    if (kit == null) {
      return call.fail(0, "条码不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("detect_type", kit.get("detect_type"));
    answer.add("methy_link_list", array(call, "user.methyLinks"));
    return answer;
  }

  /** Binds a free kit to the tester given; the sample then shows in the user's samples. */
  public static JsonElement bind(Server.Call call) {
    JsonObject kit = LoginRules.byField(array(call, "user.kits"), call.param("barcode"), "barcode");
    if (kit == null || kit.get("bound").getAsBoolean()) {
      return call.fail(0, kit == null ? "条码不存在" : "该条码已被绑定");
    }
    kit.addProperty("bound", true);
    JsonObject sample = call.params.deepCopy();
    sample.add("uid", user(call).get("uid"));
    sample.addProperty("process_status", 1);
    sample.addProperty("bound_time", System.currentTimeMillis() / 1000);
    array(call, "user.samples").add(sample);
    return new JsonPrimitive(true);
  }

  /** Keeps the tester's informed consent (research_project 1, or -1 for a refusal) on the bound sample barcode. */
  public static JsonElement consent(Server.Call call) {
    JsonObject sample = LoginRules.byField(array(call, "user.samples"), call.param("barcode"), "barcode");
    if (sample == null) {
      return call.fail(0, "样本不存在");
    }
    sample.add("research_project", call.params.get("research_project"));
    return new JsonPrimitive(true);
  }

  /**
   * The user's samples named in barcode (a list, or barcodes joined by commas) as barcode_list
   * [{name, barcode}]; null when one of them is not a bound sample.
   */
  private static JsonArray barcodeList(Server.Call call) {
    JsonElement given = call.params.get("barcode");
    JsonArray codes = new JsonArray();
    if (given != null && given.isJsonArray()) {
      codes = given.getAsJsonArray();
    } else {
      for (String code : Server.text(given).split(",")) {
        codes.add(code.trim());
      }
    }
    JsonArray list = new JsonArray();
    for (JsonElement code : codes) {
      JsonObject sample = LoginRules.byField(array(call, "user.samples"), Server.text(code), "barcode");
      if (sample == null) {
        return null;
      }
      JsonObject entry = new JsonObject();
      entry.add("name", sample.get("name"));
      entry.add("barcode", sample.get("barcode"));
      list.add(entry);
    }
    return list;
  }

  /** Books a pickup: a new order (express_status 9, waiting for the courier) with a waybill number for the samples given. */
  public static JsonElement submitExpress(Server.Call call) {
    JsonArray barcodes = barcodeList(call);
    if (barcodes == null) {
      return call.fail(0, "样本不存在");
    }
    JsonArray orders = array(call, "user.expressOrders");
    long last = 9000;
    for (JsonElement e : orders) {
      last = Math.max(last, Long.parseLong(Server.text(e.getAsJsonObject().get("order_id"))));
    }
    JsonObject order = call.params.deepCopy();
    String id = String.valueOf(last + 1);
    order.addProperty("order_id", id);
    order.add("uid", user(call).get("uid"));
    order.addProperty("mail_no", "SF10" + id);
    order.addProperty("status", "1");
    order.addProperty("express_status", 9);
    order.add("deliver_send_time", call.params.get("deliver_send_start_time"));
    order.add("barcode_list", barcodes);
    order.addProperty("msg", "已预约，快递员将按时上门取件");
    JsonObject booked = new JsonObject();
    booked.addProperty("accept_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    booked.addProperty("remark", "已下单，等待快递员上门取件");
    JsonArray schedule = new JsonArray();
    schedule.add(booked);
    order.add("schedule", schedule);
    orders.add(order);
    return order;
  }

  /** The route of the waybill mail_no: what has happened to its pickup order so far. */
  public static JsonElement expressSchedule(Server.Call call) {
    JsonObject order = LoginRules.byField(array(call, "user.expressOrders"), call.param("mail_no"), "mail_no");
    return order != null ? order.get("schedule") : call.fail(0, "未找到运单");
  }

  /**
   * The latest pickup order of the barcode (or waybill mail_no) given, or of the logged-in user when
   * neither is; a bound sample with none answers express_status 0 and itself as barcode_list.
   */
  public static JsonElement expressInfo(Server.Call call) {
    JsonObject found = latestOrder(call);
    if (found != null) {
      return found;
    }
    JsonArray barcodes = barcodeList(call);
    if (barcodes == null) {
      return call.fail(0, "未找到取件订单");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("express_status", 0);
    answer.add("barcode_list", barcodes);
    return answer;
  }

  private static JsonObject latestOrder(Server.Call call) {
    JsonObject found = null;
    boolean mine = call.param("mail_no").isEmpty() && call.param("barcode").isEmpty();
    for (JsonElement e : array(call, "user.expressOrders")) {
      JsonObject order = e.getAsJsonObject();
      if (mine ? user(call).get("uid").equals(order.get("uid")) : call.param("mail_no").equals(Server.text(order.get("mail_no")))
          || LoginRules.byField(order.getAsJsonArray("barcode_list"), call.param("barcode"), "barcode") != null) {
        found = order;
      }
    }
    return found;
  }

  /**
   * The sample barcode: its state and messages, its latest pickup order as express_info
   * (express_status 0 when none), the order that sent its kit and the kit's sampling video.
   */
  public static JsonElement sampleProgress(Server.Call call) {
    JsonObject sample = LoginRules.byField(array(call, "user.samples"), call.param("barcode"), "barcode");
    if (sample == null) {
      return call.fail(0, "样本不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("sample_info", sample);
    JsonObject express = new JsonObject();
    express.addProperty("express_status", 0);
    JsonObject order = latestOrder(call);
    if (order != null) {
      for (String field : new String[] {"express_status", "express_name", "deliver_name", "deliver_mobile",
          "deliver_province", "deliver_city", "deliver_county", "deliver_address", "deliver_send_time"}) {
        express.add(field, order.get(field));
      }
      express.add("express_mail_no", order.get("mail_no"));
      express.add("barcode_info_list", order.get("barcode_list"));
    }
    answer.add("express_info", express);
    answer.addProperty("message", Server.text(sample.get("message")));
    answer.addProperty("message_wait_time", Server.text(sample.get("message_wait_time")));
    for (String field : new String[] {"is_resend", "is_refund", "extra_process_status"}) {
      answer.addProperty(field, sample.has(field) ? sample.get(field).getAsInt() : 0);
    }
    JsonObject kit = LoginRules.byField(array(call, "user.kits"), call.param("barcode"), "barcode");
    if (kit != null) {
      answer.add("order_info", kit.get("order_info"));
      answer.add("videos_info", LoginRules.byField(array(call, "user.sampleVideos"), Server.text(kit.get("detect_type")), "detect_type"));
    }
    return answer;
  }

  /** The user's samples that are waiting to be sent back (process_status 1), for a pickup. */
  public static JsonElement expressSamples(Server.Call call) {
    JsonArray samples = new JsonArray();
    for (JsonElement e : array(call, "user.samples")) {
      JsonObject sample = e.getAsJsonObject();
      if (Server.text(sample.get("uid")).equals(Server.text(user(call).get("uid")))
          && Server.text(sample.get("process_status")).equals("1")) {
        samples.add(sample);
      }
    }
    return samples;
  }

  /**
   * A refund or resend request (process_mode REFUND / RESEND) for a failed sample whose state
   * offers it: kept, and the sample's offers end with it.
   */
  public static JsonElement sampleFailRequest(Server.Call call) {
    JsonObject sample = LoginRules.byField(array(call, "user.samples"), call.param("barcode"), "barcode");
    String mode = call.param("process_mode");
    String offer = mode.equals("RESEND") ? "is_resend" : mode.equals("REFUND") ? "is_refund" : "";
    if (sample == null || offer.isEmpty() || !Server.text(sample.get(offer)).equals("1")) {
      return call.fail(0, "该样本不能申请" + (mode.equals("REFUND") ? "退款" : "重新采样"));
    }
    array(call, "user.sampleFailRequests").add(call.params.deepCopy());
    sample.addProperty("is_resend", 0);
    sample.addProperty("is_refund", 0);
    sample.addProperty("message", mode.equals("REFUND") ? "退款申请已提交，我们将尽快处理" : "重新采样申请已提交，新的采样盒将寄往您填写的地址");
    return result(1);
  }

  /** Changes the pickup original_order_id (contact, address, time, samples). */
  public static JsonElement editExpress(Server.Call call) {
    JsonObject order = LoginRules.byField(array(call, "user.expressOrders"), call.param("original_order_id"), "order_id");
    if (order == null) {
      return call.fail(0, "未找到取件订单");
    }
    JsonArray barcodes = call.params.has("barcode") ? barcodeList(call) : order.getAsJsonArray("barcode_list");
    if (barcodes == null) {
      return call.fail(0, "样本不存在");
    }
    call.params.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
    order.add("deliver_send_time", order.get("deliver_send_start_time"));
    order.add("barcode_list", barcodes);
    return order;
  }

  /** Cancels the pickup order_id. */
  public static JsonElement cancelExpress(Server.Call call) {
    JsonArray orders = array(call, "user.expressOrders");
    JsonObject order = LoginRules.byField(orders, call.param("order_id"), "order_id");
    if (order == null) {
      return new JsonPrimitive(false);
    }
    orders.remove(order);
    return new JsonPrimitive(true);
  }

  /** Saves user_name, email, sex and signature given onto the logged-in user. */
  public static JsonElement profile(Server.Call call) {
    JsonObject user = user(call);
    for (String field : new String[] {"user_name", "email", "sex", "signature", "password"}) {
      if (!call.param(field).isEmpty()) {
        user.addProperty(field.equals("signature") ? "description" : field, call.param(field));
      }
    }
    return result(1);
  }

  /** Any answer {"result": 1}. */
  public static JsonElement ok(Server.Call call) {
    return result(1);
  }

  /** The reports the server keeps for the user (common.userReport, whose user_id it is), or null. */
  private static JsonObject reportsOf(Server.Call call, JsonObject user) {
    JsonObject reports = object(call, "common.userReport");
    return Server.text(reports.get("user_id")).equals(Server.text(user.get("uid"))) ? reports : null;
  }

  /**
   * get_user_info: the user's reports and master report, the samples not yet reported on
   * (methylation kits apart), the user's community flags and the user (no password) as user_info.
   */
  public static JsonElement userReport(Server.Call call) {
    JsonObject user = user(call);
    JsonObject reports = reportsOf(call, user);
    JsonObject answer = reports != null ? reports.deepCopy() : new JsonObject();
    if (reports == null) {
      answer.add("user_id", user.get("uid"));
      answer.addProperty("master_unique_id", "");
      answer.add("genomes_list", new JsonArray());
      answer.add("methy_list", new JsonArray());
    }
    JsonArray samples = new JsonArray();
    JsonArray methySamples = new JsonArray();
    for (JsonElement e : array(call, "user.samples")) {
      JsonObject sample = e.getAsJsonObject();
      if (Server.text(sample.get("uid")).equals(Server.text(user.get("uid"))) && !Server.text(sample.get("process_status")).equals("6")) {
        JsonObject kit = LoginRules.byField(array(call, "user.kits"), Server.text(sample.get("barcode")), "barcode");
        (kit != null && Server.text(kit.get("detect_type")).equals("2") ? methySamples : samples).add(sample);
      }
    }
    answer.add("inprocess_samples", samples);
    answer.add("methy_inprocess_samples", methySamples);
    for (String flag : new String[] {"can_publish_comment", "can_publish_question", "in_exam_report_ab_test"}) {
      if (user.has(flag)) {
        answer.add(flag, user.get(flag));
      }
    }
    answer.add("user_info", LoginRules.userInfo(user).get("user_info"));
    return answer;
  }

  /** Makes unique_id, one of the user's genome reports, the master report that get_user_info answers. */
  public static JsonElement setMasterReport(Server.Call call) {
    JsonObject reports = reportsOf(call, user(call));
    String id = call.param("unique_id");
    if (reports == null || LoginRules.byField(reports.getAsJsonArray("genomes_list"), id, "unique_id") == null) {
      return call.fail(0, "报告不存在");
    }
    reports.addProperty("master_unique_id", id);
    return result(1);
  }

  /** The methylation report of the kit barcode. */
  public static JsonElement methyReport(Server.Call call) {
    JsonObject report = LoginRules.byField(array(call, "user.methyReports"), call.param("barcode"), "barcode");
    return report != null ? report : call.fail(0, "报告不存在");
  }

  /** The methylation report overview of the kit barcode. */
  public static JsonElement methyOverview(Server.Call call) {
    JsonObject overview = LoginRules.byField(array(call, "user.methyOverviews"), call.param("barcode"), "barcode");
    return overview != null ? overview : call.fail(0, "报告不存在");
  }

  /** The methylation report's result groups of the kit barcode. */
  public static JsonElement methyDetail(Server.Call call) {
    JsonObject detail = LoginRules.byField(array(call, "user.methyDetails"), call.param("barcode"), "barcode");
    return detail != null ? detail : call.fail(0, "报告不存在");
  }

  /** The PDF address of the kit barcode's report; "" while it is still being made. */
  public static JsonElement methyPdf(Server.Call call) {
    JsonObject pdf = LoginRules.byField(array(call, "user.methyPdfs"), call.param("barcode"), "barcode");
    return new JsonPrimitive(pdf != null ? Server.text(pdf.get("pdf")) : "");
  }

  /** Keeps the birthday (seconds) on the kit barcode's report: the overview counts from it. */
  public static JsonElement methyBirthday(Server.Call call) {
    JsonObject overview = LoginRules.byField(array(call, "user.methyOverviews"), call.param("barcode"), "barcode");
    JsonObject report = LoginRules.byField(array(call, "user.methyReports"), call.param("barcode"), "barcode");
    if (overview == null && report == null) {
      return call.fail(0, "报告不存在");
    }
    if (overview != null) {
      overview.addProperty("birthday", Long.parseLong(call.param("birthday")));
    }
    if (report != null) {
      report.addProperty("has_birthday", true);
    }
    return result(1);
  }

  /** The help question question_id. */
  public static JsonElement helpDetail(Server.Call call) {
    JsonObject detail = LoginRules.byField(array(call, "user.helpDetails"), call.param("question_id"), "question_id");
    return detail != null ? detail : call.fail(0, "问题不存在");
  }

  /** Removes the favourite case_id from its group. */
  public static JsonElement discollect(Server.Call call) {
    for (JsonElement group : array(call, "user.favorites")) {
      JsonArray items = group.getAsJsonObject().getAsJsonArray("items");
      JsonObject item = LoginRules.byField(items, call.param("case_id"), "case_id");
      if (item != null) {
        items.remove(item);
        return result(1);
      }
    }
    return call.fail(0, "未收藏");
  }

  /** The user's balance of a points option: "user_integral" (points) or "checkin_point" (gene coins). */
  private static int points(JsonObject user, String option) {
    String field = option.equals("user_integral") ? "integral" : "checkin_point";
    return user.has(field) ? Integer.parseInt(Server.text(user.get(field))) : 0;
  }

  /** Changes the balance of the points option and writes the change to that option's log. */
  private static void addPoints(Server.Call call, JsonObject user, String option, int change, String note) {
    int left = points(user, option) + change;
    if (option.equals("user_integral")) {
      user.addProperty("integral", String.valueOf(left));
    } else {
      user.addProperty("checkin_point", left);
    }
    JsonObject log = new JsonObject();
    log.addProperty("note", note);
    log.addProperty("time", System.currentTimeMillis() / 1000);
    log.addProperty("integral", change);
    log.addProperty("point", String.valueOf(change));
    array(call, option.equals("user_integral") ? "user.integralLog" : "user.chipLog").add(log);
  }

  /** Chances left and the draw rule. */
  public static JsonElement chance(Server.Call call) {
    JsonObject answer = object(call, "user.chance").deepCopy();
    answer.addProperty("chance", Math.min(answer.get("chance").getAsInt(),
        points(user(call), "checkin_point") / answer.getAsJsonObject("checkin_rule").get("use_checkin_point").getAsInt()));
    return answer;
  }

  /** One draw: refused without a chance or when the points are short; pays the cost, adds the prize's points. */
  public static JsonElement draw(Server.Call call) {
    JsonObject chance = object(call, "user.chance");
    int cost = chance.getAsJsonObject("checkin_rule").get("use_checkin_point").getAsInt();
    JsonObject user = user(call);
    if (chance.get("chance").getAsInt() <= 0) {
      return call.fail(0, "抽奖次数已用完");
    }
    if (points(user, "checkin_point") < cost) {
      return call.fail(0, "积分不足");
    }
    JsonArray prizes = array(call, "user.prizes");
    JsonObject prize = prizes.get((int) (System.nanoTime() % prizes.size())).getAsJsonObject();
    chance.addProperty("chance", chance.get("chance").getAsInt() - 1);
    addPoints(call, user, "checkin_point", -cost, "积分抽奖");
    int won = prize.has("point") ? prize.get("point").getAsInt() : 0;
    if (won > 0) {
      addPoints(call, user, "checkin_point", won, "抽奖获得积分");
    }
    JsonObject answer = new JsonObject();
    answer.add("prize", prize.get("short_name"));
    answer.addProperty("message", "恭喜获得" + prize.get("short_name").getAsString());
    answer.add("img_url", prize.get("img_url"));
    answer.addProperty("sort", Integer.parseInt(prize.get("sort").getAsString()));
    answer.addProperty("point", won);
    return answer;
  }

  /**
   * Exchanges quantity of the points product product_id: refused when the stock or the balance of
   * its points option is short; the balance drops by integral × quantity and the stock by quantity.
   */
  public static JsonElement exchange(Server.Call call) {
    JsonObject product = LoginRules.byField(array(call, "user.rewards"), call.param("product_id"), "id");
    if (product == null) {
      return call.fail(0, "商品不存在");
    }
    int quantity = Math.max(1, Integer.parseInt(call.param("quantity").isEmpty() ? "1" : call.param("quantity")));
    if (product.get("stock").getAsInt() < quantity) {
      return call.fail(0, "库存不足");
    }
    String option = product.get("points_option").getAsString();
    int price = product.get("integral").getAsInt() * quantity;
    JsonObject user = user(call);
    if (points(user, option) < price) {
      return call.fail(0, "积分不足");
    }
    addPoints(call, user, option, -price, "兑换 " + product.get("title").getAsString());
    product.addProperty("stock", product.get("stock").getAsInt() - quantity);
    JsonObject order = call.params.deepCopy();
    order.addProperty("order_id", "R" + (array(call, "user.rewardOrders").size() + 1));
    order.add("uid", user.get("uid"));
    order.addProperty("payment_method", option);
    array(call, "user.rewardOrders").add(order);
    JsonObject answer = result(1);
    answer.add("order_id", order.get("order_id"));
    answer.add("payment_method", order.get("payment_method"));
    return answer;
  }

  /** The points products paid with user points (user_integral): the points mall's and the shop's list. */
  public static JsonElement pointsProducts(Server.Call call) {
    JsonArray kept = new JsonArray();
    for (JsonElement product : array(call, "user.rewards")) {
      if ("user_integral".equals(Server.text(product.getAsJsonObject().get("points_option")))) {
        kept.add(product);
      }
    }
    return kept;
  }

  /** The points product id: its info, the user's balance of its points option and whether an arrival reminder is set. */
  public static JsonElement product(Server.Call call) {
    JsonObject product = LoginRules.byField(array(call, "user.rewards"), call.param("id"), "id");
    if (product == null) {
      return call.fail(0, "商品不存在");
    }
    JsonObject user = user(call);
    JsonObject answer = new JsonObject();
    answer.add("product_info", product);
    answer.addProperty("user_integral", points(user, product.get("points_option").getAsString()));
    answer.add("product_cover_images_list", product.get("product_cover_images_list"));
    answer.add("product_desc_images_list", product.get("product_desc_images_list"));
    answer.addProperty("subscribed_arrival_reminder", reminder(call, user, product.get("id").getAsString()) != null);
    return answer;
  }

  private static JsonObject reminder(Server.Call call, JsonObject user, String productId) {
    for (JsonElement e : array(call, "user.arrivalReminders")) {
      JsonObject reminder = e.getAsJsonObject();
      if (Server.text(reminder.get("product_id")).equals(productId) && reminder.get("uid").equals(user.get("uid"))) {
        return reminder;
      }
    }
    return null;
  }

  /** Asks for a reminder when the points product product_id is back in stock; refused while it is in stock. */
  public static JsonElement remind(Server.Call call) {
    JsonObject product = LoginRules.byField(array(call, "user.rewards"), call.param("product_id"), "id");
    if (product == null) {
      return call.fail(0, "商品不存在");
    }
    if (product.get("stock").getAsInt() > 0) {
      return call.fail(0, "商品有货，可直接兑换");
    }
    JsonObject user = user(call);
    if (reminder(call, user, call.param("product_id")) == null) {
      JsonObject reminder = new JsonObject();
      reminder.addProperty("product_id", call.param("product_id"));
      reminder.add("uid", user.get("uid"));
      array(call, "user.arrivalReminders").add(reminder);
    }
    call.err = "到货提醒订阅成功, 商品到货后我们会提醒您";
    return result(1);
  }

  /** The user's points (user_integral) that expire within 30 days: points earned 335 to 365 days ago, at most the balance. */
  public static JsonElement expiringPoints(Server.Call call) {
    long now = System.currentTimeMillis() / 1000;
    int expiring = 0;
    for (JsonElement e : array(call, "user.integralLog")) {
      JsonObject log = e.getAsJsonObject();
      long age = now - log.get("time").getAsLong();
      if (log.get("integral").getAsInt() > 0 && age >= 335L * 86400 && age < 365L * 86400) {
        expiring += log.get("integral").getAsInt();
      }
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("expire_integral_30day", Math.min(expiring, points(user(call), "user_integral")));
    return answer;
  }

  /** Checks verify_code against the last SMS code sent to mobile_number (used up when it matches). */
  public static JsonElement verifyCode(Server.Call call) {
    if (!LoginRules.takeCode(call, call.param("mobile_number"), call.param("verify_code"))) {
      return call.fail(0, "验证码错误");
    }
    return result(1);
  }

  /** personal/valid_verify_code: the code last sent to the user's own phone gives a token for one password change. */
  public static JsonElement personalVerify(Server.Call call) {
    if (!LoginRules.takeCode(call, Server.text(user(call).get("mobile")), call.param("verify_code"))) {
      return call.fail(0, "验证码错误");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("valid_token", UUID.randomUUID().toString());
    object(call, "user.validTokens").add(Server.text(user(call).get("uid")), answer.get("valid_token"));
    return answer;
  }

  /** modify_password: the token that personal/valid_verify_code gave (used up) and the same password twice. */
  public static JsonElement changePassword(Server.Call call) {
    JsonObject tokens = object(call, "user.validTokens");
    String uid = Server.text(user(call).get("uid"));
    if (call.param("valid_token").isEmpty() || !call.param("valid_token").equals(Server.text(tokens.get(uid)))) {
      return call.fail(0, "请先验证手机");
    }
    if (call.param("password").isEmpty() || !call.param("password").equals(call.param("re_password"))) {
      return call.fail(0, "两次输入的密码不一致");
    }
    tokens.remove(uid);
    user(call).addProperty("password", call.param("password"));
    return result(1);
  }

  /** The order order_id. */
  public static JsonElement orderDetail(Server.Call call) {
    JsonObject order = LoginRules.byField(array(call, "user.orders"), call.param("order_id"), "order_id");
    return order != null ? order : call.fail(0, "订单不存在");
  }

  /** Applies for the invoice of order_id: only while the order can be invoiced (invoice_status 6); then it is under review (1); the order keeps its email unless one is given. */
  public static JsonElement invoice(Server.Call call) {
    JsonObject order = LoginRules.byField(array(call, "user.orders"), call.param("order_id"), "order_id");
    if (order == null) {
      return call.fail(0, "订单不存在");
    }
    if (order.get("invoice_status").getAsInt() != 6) {
      return call.fail(0, "该订单不能申请发票");
    }
    for (String field : new String[] {"invoice_radio", "invoice", "invoice_tax_number", "email"}) {
      if (!field.equals("email") || !call.param(field).isEmpty()) {
        order.addProperty(field, call.param(field));
      }
    }
    order.addProperty("invoice_status", 1);
    array(call, "user.invoices").add(call.params.deepCopy());
    return result(1);
  }

  /** The rebate of one invite: the config's rebate_amount_&lt;product id&gt;. */
  private static double rebate(Server.Call call, JsonElement productId) {
    JsonElement amount = object(call, "user.inviteConfig").get("rebate_amount_" + Server.text(productId));
    return amount == null ? 0 : amount.getAsDouble();
  }

  /** The invites of the logged-in user. */
  private static JsonArray invites(Server.Call call) {
    JsonArray mine = new JsonArray();
    for (JsonElement invite : array(call, "user.invites")) {
      if (invite.getAsJsonObject().get("inviter_uid").equals(user(call).get("uid"))) {
        mine.add(invite);
      }
    }
    return mine;
  }

  /** The user's rebates (invites whose test is finished), the invite link and the awards reached by their count. */
  public static JsonElement rebateProgress(Server.Call call) {
    int count = 0;
    double amount = 0;
    for (JsonElement invite : invites(call)) {
      if ("finished".equals(Server.text(invite.getAsJsonObject().get("status")))) {
        count++;
        amount += rebate(call, invite.getAsJsonObject().get("product_id"));
      }
    }
    JsonArray awards = new JsonArray();
    for (JsonElement e : array(call, "user.inviteAwards")) {
      JsonObject award = e.getAsJsonObject().deepCopy();
      award.addProperty("is_finish", count >= award.get("require_count").getAsInt());
      awards.add(award);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("total_rebate_amount", amount);
    answer.addProperty("total_rebate_count", count);
    answer.addProperty("user_id", Server.text(user(call).get("uid")));
    answer.addProperty("user_invite_url", Server.text(call.state.get("user.inviteUrl")) + "?uid=" + Server.text(user(call).get("uid")));
    answer.add("awards_progress", awards);
    answer.addProperty("new_bubble", false);
    return answer;
  }

  /** Per rebate product: its rebate and the user's invites by stage (received, sequencing, finished), and the rebates paid. */
  public static JsonElement rebateDetail(Server.Call call) {
    JsonObject config = object(call, "user.inviteConfig");
    JsonArray products = new JsonArray();
    JsonObject paid = new JsonObject();
    JsonObject total = new JsonObject();
    double sum = 0;
    for (JsonElement e : array(call, "user.rebateProducts")) {
      JsonObject product = e.getAsJsonObject().deepCopy();
      String id = Server.text(product.get("product_id"));
      product.addProperty("rebate_amount", Server.text(config.get("rebate_amount_" + id)));
      product.addProperty("rebate_discount", Server.text(config.get("rebate_discount_" + id)));
      products.add(product);
      paid.addProperty(id, 0);
    }
    JsonObject counts = new JsonObject();
    for (String stage : new String[] {"received", "sequencing", "finished"}) {
      counts.add(stage, new JsonObject());
    }
    for (JsonElement e : invites(call)) {
      JsonObject invite = e.getAsJsonObject();
      String id = Server.text(invite.get("product_id"));
      JsonObject stage = counts.getAsJsonObject(Server.text(invite.get("status")));
      stage.addProperty(id, (stage.has(id) ? stage.get(id).getAsInt() : 0) + 1);
      if ("finished".equals(Server.text(invite.get("status")))) {
        sum += rebate(call, invite.get("product_id"));
        total.addProperty(id, (total.has(id) ? total.get(id).getAsDouble() : 0) + rebate(call, invite.get("product_id")));
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("product_info", products);
    answer.add("received_count_product", counts.get("received"));
    answer.add("sequencing_count_product", counts.get("sequencing"));
    answer.add("finished_count_product", counts.get("finished"));
    answer.add("total_rebate_amount_product", total);
    answer.addProperty("total_rebate_amount", sum);
    return answer;
  }

  /** The dialogs of the logged-in user, newest first, paged: {total_count, list}. */
  public static JsonElement letters(Server.Call call) {
    List<JsonElement> sorted = new ArrayList<>();
    for (JsonElement dialog : array(call, "user.dialogs")) {
      if (dialog.getAsJsonObject().get("owner_uid").equals(user(call).get("uid"))) {
        sorted.add(dialog);
      }
    }
    sorted.sort((a, b) -> Long.compare(b.getAsJsonObject().get("update_time").getAsLong(), a.getAsJsonObject().get("update_time").getAsLong()));
    int size = call.param("page_size").isEmpty() ? 20 : Integer.parseInt(call.param("page_size"));
    int from = Math.max(0, (call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"))) - 1) * size;
    JsonArray list = new JsonArray();
    for (int i = from; i < Math.min(sorted.size(), from + size); i++) {
      list.add(sorted.get(i));
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("total_count", sorted.size());
    answer.add("list", list);
    return answer;
  }

  /** The user's dialog with user_name, or null. */
  private static JsonObject dialogWith(Server.Call call, String userName) {
    for (JsonElement e : array(call, "user.dialogs")) {
      JsonObject dialog = e.getAsJsonObject();
      if (dialog.get("owner_uid").equals(user(call).get("uid")) && Server.text(dialog.get("user_name")).equals(userName)) {
        return dialog;
      }
    }
    return null;
  }

  /** 1 when the user blocked uid, 2 for a system account, else 0. */
  private static int flag(Server.Call call, JsonObject dialog) {
    JsonArray blocked = object(call, "user.blockSetting").getAsJsonArray("block_user");
    if (LoginRules.byField(blocked, Server.text(dialog.get("uid")), "block_uid") != null) {
      return 1;
    }
    return dialog.has("is_system") && dialog.get("is_system").getAsInt() == 1 ? 2 : 0;
  }

  /** The messages of the user's dialog id and its recipient (uid, flag); the dialog is then read. */
  public static JsonElement letter(Server.Call call) {
    JsonObject dialog = LoginRules.byField(array(call, "user.dialogs"), call.param("id"), "id");
    if (dialog == null || !dialog.get("owner_uid").equals(user(call).get("uid"))) {
      return call.fail(0, "对话不存在");
    }
    dialog.addProperty("unread", 0);
    JsonArray list = new JsonArray();
    for (JsonElement message : array(call, "user.letterMessages")) {
      if (Server.text(message.getAsJsonObject().get("dialog_id")).equals(call.param("id"))) {
        list.add(message);
      }
    }
    JsonObject recipient = new JsonObject();
    recipient.add("uid", dialog.get("uid"));
    recipient.addProperty("flag", flag(call, dialog));
    JsonObject answer = new JsonObject();
    answer.add("list", list);
    answer.add("recipient", recipient);
    return answer;
  }

  /**
   * Sends message to the user named recipient, in the dialog with them (a new one for a first
   * letter): refused (errno -2) when the user blocked them, and for a system account.
   */
  public static JsonElement sendLetter(Server.Call call) {
    JsonObject me = user(call);
    String name = call.param("recipient");
    if (call.param("message").isEmpty()) {
      return call.fail(0, "请输入内容");
    }
    JsonObject dialog = dialogWith(call, name);
    if (dialog == null) {
      JsonObject other = LoginRules.byField(LoginRules.users(call), name, "user_name");
      JsonObject person = LoginRules.byField(array(call, "explore.users"), name, "name");
      JsonArray dialogs = array(call, "user.dialogs");
      dialog = new JsonObject();
      dialog.addProperty("id", dialogs.size() + 1);
      dialog.add("owner_uid", me.get("uid"));
      dialog.add("uid", other != null ? other.get("uid") : person != null ? person.get("uid") : new JsonPrimitive(0));
      dialog.addProperty("user_name", name);
      dialog.addProperty("avatar_url", "");
      dialog.addProperty("unread", 0);
      dialogs.add(dialog);
    }
    if (flag(call, dialog) == 1) {
      return call.fail(-2, "你已屏蔽该用户，无法发送私信");
    }
    if (flag(call, dialog) == 2) {
      return call.fail(0, "系统账号不接收私信");
    }
    JsonArray messages = array(call, "user.letterMessages");
    JsonObject message = new JsonObject();
    message.addProperty("id", messages.size() + 1);
    message.add("uid", me.get("uid"));
    message.add("dialog_id", dialog.get("id"));
    message.addProperty("message", call.param("message"));
    message.addProperty("add_time", System.currentTimeMillis() / 1000);
    message.addProperty("sender_remove", 0);
    message.addProperty("recipient_remove", 0);
    message.addProperty("receipt", 0);
    message.add("user_name", me.get("user_name"));
    message.addProperty("url_token", "");
    message.add("avatar_url", me.has("avatar_url") ? me.get("avatar_url") : new JsonPrimitive(""));
    messages.add(message);
    dialog.addProperty("last_message", call.param("message"));
    dialog.add("update_time", message.get("add_time"));
    JsonObject answer = result(1);
    answer.add("inbox_message_data", message);
    return answer;
  }

  /** The user's unread notices by category (AGREE, ANSWER, AT, FOLLOW). */
  public static JsonElement tabCounter(Server.Call call) {
    JsonObject answer = new JsonObject();
    for (String category : new String[] {"answer", "agree", "follow", "at"}) {
      answer.addProperty("unread_notification_count_" + category, 0);
    }
    for (JsonElement e : array(call, "user.notices")) {
      JsonObject notice = e.getAsJsonObject();
      if (notice.get("uid").equals(user(call).get("uid")) && notice.get("read_flag").getAsInt() == 0) {
        String key = "unread_notification_count_" + notice.get("action_category_id").getAsString().toLowerCase(Locale.ROOT);
        answer.addProperty(key, answer.get(key).getAsInt() + 1);
      }
    }
    return answer;
  }

  /** The user's notices of action_category_id (unread or read ones when read_status says so), paged by page and limit. */
  public static JsonElement notices(Server.Call call) {
    List<JsonElement> kept = new ArrayList<>();
    for (JsonElement e : array(call, "user.notices")) {
      JsonObject notice = e.getAsJsonObject();
      int read = notice.get("read_flag").getAsInt();
      if (notice.get("uid").equals(user(call).get("uid"))
          && (call.param("action_category_id").isEmpty() || Server.text(notice.get("action_category_id")).equals(call.param("action_category_id")))
          && !(call.param("read_status").equals("unread") && read == 1) && !(call.param("read_status").equals("read") && read == 0)) {
        kept.add(notice);
      }
    }
    int size = call.param("limit").isEmpty() ? 20 : Integer.parseInt(call.param("limit"));
    int from = Math.max(0, (call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"))) - 1) * size;
    JsonArray list = new JsonArray();
    for (int i = from; i < Math.min(kept.size(), from + size); i++) {
      list.add(kept.get(i));
    }
    JsonObject answer = new JsonObject();
    answer.add("list", list);
    return answer;
  }

  /** Marks the user's notice notification_id read; 0 marks every notice of action_category_id. */
  public static JsonElement readNotice(Server.Call call) {
    for (JsonElement e : array(call, "user.notices")) {
      JsonObject notice = e.getAsJsonObject();
      boolean all = call.param("notification_id").equals("0")
          && Server.text(notice.get("action_category_id")).equals(call.param("action_category_id"));
      if (notice.get("uid").equals(user(call).get("uid"))
          && (all || Server.text(notice.get("notification_id")).equals(call.param("notification_id")))) {
        notice.addProperty("read_flag", 1);
      }
    }
    return result(1);
  }

  /** The medals the user uid has, each with its medal's info. */
  public static JsonElement medalsByUid(Server.Call call) {
    JsonArray list = new JsonArray();
    for (JsonElement e : array(call, "user.userMedals")) {
      JsonObject medal = e.getAsJsonObject();
      if (Server.text(medal.get("uid")).equals(call.param("uid"))) {
        JsonObject item = medal.deepCopy();
        item.add("info", LoginRules.byField(array(call, "user.medals"), Server.text(medal.get("medal_id")), "id"));
        list.add(item);
      }
    }
    return list;
  }

  /** The medal medal_id of the user uid, or null. */
  private static JsonObject userMedal(Server.Call call, String uid) {
    for (JsonElement e : array(call, "user.userMedals")) {
      JsonObject medal = e.getAsJsonObject();
      if (Server.text(medal.get("uid")).equals(uid) && Server.text(medal.get("medal_id")).equals(call.param("medal_id"))) {
        return medal;
      }
    }
    return null;
  }

  /** Draws the logged-in user's medal medal_id that waits to be drawn (get_time 0): it is got from now. */
  public static JsonElement drawMedal(Server.Call call) {
    JsonObject medal = userMedal(call, Server.text(user(call).get("uid")));
    if (medal == null || !Server.text(medal.get("get_time")).equals("0")) {
      return call.fail(0, "该勋章不能领取");
    }
    medal.addProperty("get_time", String.valueOf(System.currentTimeMillis() / 1000));
    return result(1);
  }

  /**
   * The medal medal_id of the user uid with its info (get_time 0 when not got), how many users
   * have got it, whether it is at its top level (no upgrade) and whether it is the logged-in
   * user's signature medal.
   */
  public static JsonElement userMedalDetail(Server.Call call) {
    JsonObject info = LoginRules.byField(array(call, "user.medals"), call.param("medal_id"), "id");
    if (info == null) {
      return call.fail(0, "勋章不存在");
    }
    JsonObject got = userMedal(call, call.param("uid"));
    JsonObject medal = got != null ? got.deepCopy() : new JsonObject();
    if (got == null) {
      medal.addProperty("get_time", "0");
    }
    medal.add("info", info);
    int gotten = 0;
    for (JsonElement e : array(call, "user.userMedals")) {
      JsonObject other = e.getAsJsonObject();
      if (Server.text(other.get("medal_id")).equals(call.param("medal_id")) && !Server.text(other.get("get_time")).equals("0")) {
        gotten++;
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("medal_info", medal);
    answer.addProperty("gotten_count", String.valueOf(gotten));
    answer.addProperty("level_in_top", Server.text(info.get("upgrade_id")).equals("0"));
    answer.addProperty("display_in_signature", Server.text(info.get("uuid")).equals(Server.text(user(call).get("medal_uuid"))));
    return answer;
  }

  /** Shows the logged-in user's medal medal_id on the personal page (sort_order 1). */
  public static JsonElement medalShow(Server.Call call) {
    return medalSortOrder(call, "1");
  }

  /** Hides the logged-in user's medal medal_id from the personal page (sort_order 0). */
  public static JsonElement medalHide(Server.Call call) {
    return medalSortOrder(call, "0");
  }

  private static JsonElement medalSortOrder(Server.Call call, String sortOrder) {
    JsonObject medal = userMedal(call, Server.text(user(call).get("uid")));
    if (medal == null) {
      return call.fail(0, "勋章不存在");
    }
    medal.addProperty("sort_order", sortOrder);
    return result(1);
  }

  /** Makes the medal of medal_action the user's signature medal (medal_uuid); an empty action clears it. */
  public static JsonElement signatureMedal(Server.Call call) {
    JsonObject info = LoginRules.byField(array(call, "user.medals"), call.param("medal_action"), "action");
    if (info == null && !call.param("medal_action").isEmpty()) {
      return call.fail(0, "勋章不存在");
    }
    user(call).addProperty("medal_uuid", info == null ? "" : Server.text(info.get("uuid")));
    return result(1);
  }

  /** How many medals the user has and how many of all the medals are still to get. */
  public static JsonElement medalSummary(Server.Call call) {
    int count = 0;
    for (JsonElement e : array(call, "user.userMedals")) {
      if (Server.text(e.getAsJsonObject().get("uid")).equals(Server.text(user(call).get("uid")))) {
        count++;
      }
    }
    JsonObject summary = new JsonObject();
    summary.addProperty("medals_count", count);
    summary.addProperty("unget_count", array(call, "user.medals").size() - count);
    return summary;
  }

  /** The questions of category_id under sub_category_id; sub-category 0 gives every question of the category. */
  public static JsonElement helpQuestions(Server.Call call) {
    JsonArray kept = new JsonArray();
    String sub = call.param("sub_category_id");
    for (JsonElement e : array(call, "user.helpQuestions")) {
      JsonObject question = e.getAsJsonObject();
      if (Server.text(question.get("category_id")).equals(call.param("category_id"))
          && (sub.isEmpty() || sub.equals("0") || Server.text(question.get("sub_category_id")).equals(sub))) {
        kept.add(question);
      }
    }
    return kept;
  }

  /** Wallet balance and withdrawal limits. */
  public static JsonElement wallet(Server.Call call) {
    JsonObject wallet = object(call, "user.wallet").deepCopy();
    wallet.addProperty("balance", Server.text(user(call).get("user_wallet_balance")));
    return wallet;
  }

  /** Withdraws amount to alipay_id: refused above the balance, below the minimum or above today's maximum. */
  public static JsonElement withdraw(Server.Call call) {
    JsonObject wallet = object(call, "user.wallet");
    JsonObject user = user(call);
    BigDecimal amount;
    try {
      amount = new BigDecimal(call.param("amount"));
    } catch (NumberFormatException e) {
      return call.fail(0, "请输入正确的金额");
    }
    BigDecimal balance = new BigDecimal(Server.text(user.get("user_wallet_balance")));
    BigDecimal today = new BigDecimal(wallet.has("today_withdrawn") ? wallet.get("today_withdrawn").getAsString() : "0");
    if (LoginRules.byField(array(call, "user.alipayAccounts"), call.param("alipay_id"), "alipay_id") == null) {
      return call.fail(0, "请选择提现账户");
    }
    if (amount.compareTo(balance) > 0) {
      return call.fail(0, "余额不足");
    }
    if (amount.compareTo(new BigDecimal(wallet.get("withdrawal_amount_minimum").getAsInt())) < 0) {
      return call.fail(0, "低于最低提现金额");
    }
    if (today.add(amount).compareTo(new BigDecimal(wallet.get("withdrawal_amount_today_maximum").getAsInt())) > 0) {
      return call.fail(0, "超过今日提现上限");
    }
    BigDecimal left = balance.subtract(amount);
    user.addProperty("user_wallet_balance", left.toPlainString());
    wallet.addProperty("today_withdrawn", today.add(amount).toPlainString());
    JsonArray statements = array(call, "user.statements");
    JsonObject line = new JsonObject();
    line.addProperty("id", statements.size() + 1);
    line.addProperty("balance", left.toPlainString());
    line.addProperty("changes", "-" + amount.toPlainString());
    line.addProperty("description", "提现");
    line.addProperty("status", "PENDING");
    line.addProperty("add_time", System.currentTimeMillis() / 1000);
    statements.add(line);
    return result(1);
  }
}
