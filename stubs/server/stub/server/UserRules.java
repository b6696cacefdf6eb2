package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

/**
 * Rules of the user part (routes/user.json): kit codes and binding, courier pickups, the
 * logged-in user's profile, favourites, points (draw and exchange against the balance the server
 * keeps) and the wallet (withdrawal against balance, minimum and daily maximum).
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
    sample.addProperty("process_status", 1);
    sample.addProperty("bound_time", System.currentTimeMillis() / 1000);
    array(call, "user.samples").add(sample);
    return new JsonPrimitive(true);
  }

  /** Books a pickup: a new order with a waybill number for the barcodes given. */
  public static JsonElement submitExpress(Server.Call call) {
    JsonArray orders = array(call, "user.expressOrders");
    JsonObject order = call.params.deepCopy();
    String id = String.valueOf(9000 + orders.size() + 1);
    order.addProperty("order_id", id);
    order.addProperty("mail_no", "SF10" + id);
    order.addProperty("status", "1");
    order.addProperty("express_status", 1);
    order.addProperty("msg", "已预约，快递员将按时上门取件");
    orders.add(order);
    return order;
  }

  /** The latest pickup order of the barcode given. */
  public static JsonElement expressInfo(Server.Call call) {
    JsonObject found = latestOrder(call);
    return found != null ? found : call.fail(0, "未找到取件订单");
  }

  private static JsonObject latestOrder(Server.Call call) {
    JsonObject found = null;
    for (JsonElement e : array(call, "user.expressOrders")) {
      if (e.getAsJsonObject().toString().contains("\"" + call.param("barcode") + "\"")) {
        found = e.getAsJsonObject();
      }
    }
    return found;
  }

  /** The sample barcode: its state, and its latest pickup order as express_info. */
  public static JsonElement sampleProgress(Server.Call call) {
    JsonObject sample = LoginRules.byField(array(call, "user.samples"), call.param("barcode"), "barcode");
    if (sample == null) {
      return call.fail(0, "样本不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("sample_info", sample);
    JsonObject order = latestOrder(call);
    if (order != null) {
      JsonObject express = new JsonObject();
      express.add("express_status", order.get("express_status"));
      express.add("express_mail_no", order.get("mail_no"));
      answer.add("express_info", express);
    }
    return answer;
  }

  /** Changes the pickup original_order_id (contact, address, time). */
  public static JsonElement editExpress(Server.Call call) {
    JsonObject order = LoginRules.byField(array(call, "user.expressOrders"), call.param("original_order_id"), "order_id");
    if (order == null) {
      return call.fail(0, "未找到取件订单");
    }
    call.params.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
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

  private static int points(JsonObject user) {
    return user.has("checkin_point") ? user.get("checkin_point").getAsInt() : 0;
  }

  private static void addPoints(Server.Call call, JsonObject user, int change, String note) {
    user.addProperty("checkin_point", points(user) + change);
    user.addProperty("integral", String.valueOf(points(user)));
    JsonObject log = new JsonObject();
    log.addProperty("note", note);
    log.addProperty("time", System.currentTimeMillis() / 1000);
    log.addProperty("integral", change);
    log.addProperty("point", String.valueOf(change));
    array(call, "user.integralLog").add(log);
  }

  /** Chances left and the draw rule. */
  public static JsonElement chance(Server.Call call) {
    JsonObject answer = object(call, "user.chance").deepCopy();
    answer.addProperty("chance", Math.min(answer.get("chance").getAsInt(),
        points(user(call)) / answer.getAsJsonObject("checkin_rule").get("use_checkin_point").getAsInt()));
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
    if (points(user) < cost) {
      return call.fail(0, "积分不足");
    }
    JsonArray prizes = array(call, "user.prizes");
    JsonObject prize = prizes.get((int) (System.nanoTime() % prizes.size())).getAsJsonObject();
    chance.addProperty("chance", chance.get("chance").getAsInt() - 1);
    addPoints(call, user, -cost, "积分抽奖");
    int won = prize.has("point") ? prize.get("point").getAsInt() : 0;
    if (won > 0) {
      addPoints(call, user, won, "抽奖获得积分");
    }
    JsonObject answer = new JsonObject();
    answer.add("prize", prize.get("short_name"));
    answer.addProperty("message", "恭喜获得" + prize.get("short_name").getAsString());
    answer.add("img_url", prize.get("img_url"));
    answer.addProperty("sort", Integer.parseInt(prize.get("sort").getAsString()));
    answer.addProperty("point", won);
    return answer;
  }

  /** Exchanges a points product: refused when the points are short; the balance drops by price × quantity. */
  public static JsonElement exchange(Server.Call call) {
    JsonObject product = LoginRules.byField(array(call, "user.rewards"), call.param("product_id", "productId", "id"), "id");
    if (product == null) {
      return call.fail(0, "商品不存在");
    }
    int quantity = Math.max(1, Integer.parseInt(call.param("quantity").isEmpty() ? "1" : call.param("quantity")));
    int price = product.get("points").getAsInt() * quantity;
    JsonObject user = user(call);
    if (points(user) < price) {
      return call.fail(0, "积分不足");
    }
    addPoints(call, user, -price, "兑换 " + product.get("name").getAsString());
    JsonObject order = call.params.deepCopy();
    order.addProperty("order_id", "R" + (array(call, "user.rewardOrders").size() + 1));
    array(call, "user.rewardOrders").add(order);
    return result(1);
  }

  /** Wallet balance and withdrawal limits. */
  public static JsonElement wallet(Server.Call call) {
    JsonObject wallet = object(call, "user.wallet").deepCopy();
    wallet.addProperty("balance", Server.text(user(call).get("userWalletBalance")));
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
    BigDecimal balance = new BigDecimal(Server.text(user.get("userWalletBalance")));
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
    user.addProperty("userWalletBalance", left.toPlainString());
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
