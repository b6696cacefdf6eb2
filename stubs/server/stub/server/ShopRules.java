package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rules of the shop part (routes/shop.json): product detail, the cart and its amounts (quantity,
 * add-on, promo code, wallet balance), orders, and the third-party payments of the app's orders
 * (routes/common.json). An order is kept unpaid: only a payment would turn it paid, and no rule
 * here does that.
 */
public final class ShopRules {
  /** The stores of the orders that a third-party payment can be made for (shop, WGS upgrade, case, points). */
  private static final String[] ORDERS = {"shop.orders", "report.upgradeOrders", "unscramble.orders", "user.rewardOrders"};

  private ShopRules() {
  }

  private static JsonArray array(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject object(Server.Call call, String key) {
    return call.state.computeIfAbsent(key, k -> new JsonObject()).getAsJsonObject();
  }

  private static JsonObject byField(JsonArray items, String field, String value) {
    for (JsonElement item : items) {
      if (item.isJsonObject() && Server.text(item.getAsJsonObject().get(field)).equals(value)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  private static double number(String text) {
    try {
      return text.isEmpty() ? 0 : Double.parseDouble(text);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static double round(double value) {
    return Math.round(value * 100) / 100.0;
  }

  private static String id(String text) {
    // ids arrive as numbers from long fields ("3" or "3.0" after a JSON round trip)
    double n = number(text);
    return n == Math.rint(n) && !text.isEmpty() ? String.valueOf((long) n) : text;
  }

  /** The promo code's discount, 0 for none; null (with the call failed) for a code that doesn't exist. */
  private static Double promo(Server.Call call) {
    String code = call.param("promo_code").trim();
    if (code.isEmpty()) {
      return 0.0;
    }
    JsonObject codes = object(call, "shop.promoCodes");
    if (!codes.has(code)) {
      call.fail(0, "优惠码无效");
      return null;
    }
    return codes.getAsJsonObject(code).get("discount").getAsDouble();
  }

  /** The product whose id is given, under "product_info". */
  public static JsonElement detail(Server.Call call) {
    JsonObject product = byField(array(call, "shop.products"), "id", id(call.param("id")));
    if (product == null) {
      return call.fail(0, "商品不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("product_info", product);
    return answer;
  }

  /** Gross amount (price × quantity + add-on), or null with the call failed. */
  private static JsonObject cart(Server.Call call) {
    JsonObject product = byField(array(call, "shop.products"), "id", id(call.param("item_id")));
    if (product == null) {
      call.fail(0, "商品不存在");
      return null;
    }
    int quantity = Math.max(1, (int) number(call.param("quantity")));
    double gross = product.get("amount").getAsDouble() * quantity;
    // an add-on id of 0 or less (the quantity field sends -1) is none
    String plusId = id(call.param("plus_buy_id"));
    if (number(plusId) > 0) {
      JsonObject plus = product.has("plus_buy") ? byField(product.getAsJsonArray("plus_buy"), "product_id", plusId) : null;
      if (plus == null) {
        call.fail(0, "加购商品不存在");
        return null;
      }
      gross += plus.get("price").getAsDouble();
    }
    Double discount = promo(call);
    if (discount == null) {
      return null;
    }
    discount = Math.min(discount, gross);
    JsonObject cart = new JsonObject();
    cart.add("product", product);
    cart.addProperty("quantity", quantity);
    cart.addProperty("discount", round(discount));
    cart.addProperty("total", round(gross - discount));
    return cart;
  }

  /** The logged-in user's wallet balance, the one the my tab shows and withdrawals spend. */
  private static double wallet(Server.Call call) {
    JsonObject user = LoginRules.current(call);
    return user == null ? 0 : number(Server.text(user.get("user_wallet_balance")));
  }

  /** The cart of item_id × quantity with the add-on plus_buy_id and promo_code, and the wallet balance it may use. */
  public static JsonElement cartInfo(Server.Call call) {
    JsonObject cart = cart(call);
    if (cart == null) {
      return null;
    }
    JsonObject product = cart.getAsJsonObject("product");
    double total = cart.get("total").getAsDouble();

    JsonObject item = new JsonObject();
    item.addProperty("id", Long.parseLong(product.get("id").getAsString()));
    item.addProperty("product_id", Long.parseLong(product.get("id").getAsString()));
    item.add("title", product.get("title"));
    item.add("unit_price", product.get("amount"));
    item.add("product_images", product.get("product_images_list"));
    item.add("input_barcode", product.get("input_barcode"));
    JsonArray items = new JsonArray();
    items.add(item);

    JsonArray sets = new JsonArray();
    for (JsonElement e : array(call, "shop.products")) {
      JsonObject p = e.getAsJsonObject();
      if (Server.text(p.get("group")).equals(Server.text(product.get("group")))) {
        JsonObject set = new JsonObject();
        set.addProperty("product_id", Long.parseLong(p.get("id").getAsString()));
        set.add("tag_title", p.get("tag_title"));
        sets.add(set);
      }
    }
    JsonObject productSets = new JsonObject();
    productSets.add("product_list", sets);

    JsonObject discountInfo = new JsonObject();
    discountInfo.add("discount_amount", cart.get("discount"));

    JsonObject cartInfo = new JsonObject();
    cartInfo.add("cart_items", items);
    cartInfo.add("discount_info", discountInfo);
    cartInfo.addProperty("total_amount", total);
    cartInfo.add("product_sets", productSets);
    cartInfo.add("plus_buy_items_info", product.has("plus_buy") ? product.get("plus_buy").deepCopy() : new JsonArray());

    double balance = wallet(call);
    double usable = round(Math.min(balance, total));
    JsonObject config = new JsonObject();
    config.addProperty("id", 1);
    config.addProperty("title", "余额抵扣");
    config.addProperty("ratio", 0);
    config.addProperty("start_time", 0);
    config.addProperty("end_time", 0);
    config.addProperty("enable", 0);
    JsonObject data = new JsonObject();
    data.addProperty("user_balance", balance);
    data.addProperty("no_expand_total", usable);
    data.addProperty("expand_total", usable);
    data.addProperty("balance_discount", usable);
    data.addProperty("expand_discount", 0);
    JsonObject balanceInfo = new JsonObject();
    balanceInfo.add("config", config);
    balanceInfo.add("data", data);

    JsonObject answer = new JsonObject();
    answer.add("cart_info", cartInfo);
    answer.add("balance_info", balanceInfo);
    return answer;
  }

  private static JsonObject order(Server.Call call, String type, double amount) {
    JsonArray orders = array(call, "shop.orders");
    JsonObject order = call.params.deepCopy();
    order.addProperty("order_id", "SO" + (1000 + orders.size() + 1));
    order.addProperty("type", type);
    order.addProperty("amount", round(amount));
    order.addProperty("status", "unpaid");
    order.addProperty("create_time", System.currentTimeMillis() / 1000);
    orders.add(order);
    JsonObject answer = new JsonObject();
    answer.add("order_id", order.get("order_id"));
    answer.addProperty("payment_method", call.param("payment_method"));
    return answer;
  }

  /**
   * A shop order: the cart's amount less the wallet balance when the buyer uses it
   * (discount_type 1 or 2, user_balance no more than the balance kept here). Needs an address for a
   * product that is shipped, and an invoice title or tax number when an invoice is asked for.
   */
  public static JsonElement createOrder(Server.Call call) {
    JsonObject cart = cart(call);
    if (cart == null) {
      return null;
    }
    JsonObject product = cart.getAsJsonObject("product");
    if (product.get("input_barcode").getAsInt() != 1) {
      for (String field : new String[] {"shipping_name", "shipping_mobile", "shipping_address", "province", "city"}) {
        if (call.param(field).isEmpty()) {
          return call.fail(0, "请填写收货地址");
        }
      }
    }
    String invoice = call.param("invoice_radio");
    if (!invoice.isEmpty() && !invoice.equals("0") && !invoice.equalsIgnoreCase("none") && !invoice.equals("no")
        && call.param("invoice", "invoice_tax_number").isEmpty()) {
      return call.fail(0, "请填写发票信息");
    }
    double total = cart.get("total").getAsDouble();
    double used = 0;
    String type = call.param("discount_type");
    if (type.equals("1") || type.equals("2")) {
      double balance = wallet(call);
      if (number(call.param("user_balance")) > balance) {
        return call.fail(0, "余额不足");
      }
      used = Math.min(balance, total);
    }
    call.params.addProperty("discount", cart.get("discount").getAsDouble());
    call.params.addProperty("balance_used", round(used));
    return order(call, "shop", total - used);
  }

  private static double packages(Server.Call call, JsonArray chosen) {
    JsonObject prices = object(call, "shop.packages");
    double sum = 0;
    for (JsonElement p : chosen) {
      if (!prices.has(p.getAsString())) {
        return -1;
      }
      sum += prices.get(p.getAsString()).getAsDouble();
    }
    return sum;
  }

  private static double importPrice(Server.Call call) {
    JsonObject product = byField(array(call, "shop.products"), "id", "51");
    return product == null ? 0 : product.get("amount").getAsDouble();
  }

  /** The unlock order of the chosen packages (upgrade_package), less the promo code. */
  public static JsonElement createUpgradeOrder(Server.Call call) {
    JsonElement chosen = call.params.get("upgrade_package");
    double sum = chosen != null && chosen.isJsonArray() && chosen.getAsJsonArray().size() > 0
        ? packages(call, chosen.getAsJsonArray()) : -1;
    if (sum < 0) {
      return call.fail(0, "没有可解锁的功能");
    }
    Double discount = promo(call);
    return discount == null ? null : order(call, "upgrade", Math.max(0, sum - discount));
  }

  /** The discount for a product type (UPGRADE for a re-analysis), 0 for none. */
  private static double typeDiscount(Server.Call call, String type) {
    JsonObject byType = object(call, "shop.promoByType");
    return byType.has(type) ? byType.get(type).getAsDouble() : 0;
  }

  /**
   * The unlock order of an imported data set (data_id) that waits for payment, or the re-analysis
   * order of an available report whose data it is (priced as the upgrade: the import price less the
   * UPGRADE discount); each less the promo code.
   */
  public static JsonElement addUploadOrder(Server.Call call) {
    JsonObject data = byField(array(call, "shop.imports"), "id", call.param("data_id"));
    JsonElement reports = object(call, "shop.upgradeReports").get("reports_list");
    JsonObject report = reports == null ? null : byField(reports.getAsJsonArray(), "data_id", call.param("data_id"));
    String type;
    double price;
    if (data != null && "PAYABLE".equals(Server.text(data.get("status")))) {
      type = "import";
      price = importPrice(call);
    } else if (report != null && "available".equals(Server.text(report.get("upgrade_status")))) {
      type = "data_update";
      price = Math.max(0, importPrice(call) - typeDiscount(call, "UPGRADE"));
    } else {
      return call.fail(0, "该数据无需支付");
    }
    Double discount = promo(call);
    return discount == null ? null : order(call, type, Math.max(0, price - discount));
  }

  /** The promo code applied to the chosen packages (upgrade_package) or to the data import price. */
  public static JsonElement applyPromoCode(Server.Call call) {
    if (call.param("promo_code").trim().isEmpty()) {
      return call.fail(0, "请输入优惠码");
    }
    Double discount = promo(call);
    if (discount == null) {
      return null;
    }
    JsonElement chosen = call.params.get("upgrade_package");
    double base = chosen != null && chosen.isJsonArray() ? packages(call, chosen.getAsJsonArray()) : importPrice(call);
    if (base < 0) {
      return call.fail(0, "没有可解锁的功能");
    }
    discount = Math.min(discount, base);
    JsonObject answer = new JsonObject();
    answer.addProperty("last_price", round(base - discount));
    answer.addProperty("discount_amount", (int) Math.round(discount));
    answer.add("note", object(call, "shop.promoCodes").getAsJsonObject(call.param("promo_code").trim()).get("note"));
    return answer;
  }

  /** The packages the user can unlock and their total. */
  public static JsonElement availablePackage(Server.Call call) {
    JsonObject prices = object(call, "shop.packages");
    JsonArray names = new JsonArray();
    prices.keySet().forEach(names::add);
    JsonObject answer = new JsonObject();
    answer.addProperty("total_amount", String.format("%.2f", packages(call, names)));
    answer.add("upgrade_package", names);
    return answer;
  }

  /** The discount for a product type (product_type). */
  public static JsonElement productPromoInfo(Server.Call call) {
    JsonObject answer = new JsonObject();
    answer.addProperty("discount_amount", typeDiscount(call, call.param("product_type")));
    return answer;
  }

  /** One imported data set (data_id) and the video that explains importing. */
  public static JsonElement importData(Server.Call call) {
    JsonObject data = byField(array(call, "shop.imports"), "id", call.param("data_id"));
    if (data == null) {
      return call.fail(0, "数据不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("data", data);
    answer.add("video_info", call.state.get("shop.importVideo"));
    return answer;
  }

  private static JsonObject upgradeReport(Server.Call call) {
    JsonElement list = object(call, "shop.upgradeReports").get("reports_list");
    return list == null ? null : byField(list.getAsJsonArray(), "unique_id", call.param("unique_id"));
  }

  /** Checks that the report (unique_id) can be re-analysed. */
  public static JsonElement upgradeValidation(Server.Call call) {
    JsonObject report = upgradeReport(call);
    if (report == null || !"available".equals(Server.text(report.get("upgrade_status")))) {
      return call.fail(0, "该报告暂不能升级");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("status", "success");
    answer.add("warning", new JsonArray());
    return answer;
  }

  /** The data id to pay for the re-analysis of the report (unique_id). */
  public static JsonElement prepareUpgrade(Server.Call call) {
    JsonObject report = upgradeReport(call);
    if (report == null) {
      return call.fail(0, "报告不存在");
    }
    JsonObject answer = new JsonObject();
    answer.add("data_id", report.get("data_id"));
    answer.addProperty("promo_code", "");
    return answer;
  }

  /** The stored order whose order_id is given, or null. */
  private static JsonObject storedOrder(Server.Call call, String orderId) {
    for (String key : ORDERS) {
      JsonElement orders = call.state.get(key);
      JsonObject order = orders != null && orders.isJsonArray() ? byField(orders.getAsJsonArray(), "order_id", orderId) : null;
      if (order != null) {
        return order;
      }
    }
    return null;
  }

  private static boolean paid(JsonObject order) {
    return "paid".equals(Server.text(order.get("status"))) || "true".equals(Server.text(order.get("paid")));
  }

  /**
   * A payment of the posted order (order_id) through payment_method: its Ping++ charge, kept
   * unpaid under payment_id; the order stays as it is.
   */
  public static JsonElement submitOrder(Server.Call call) {
    String orderId = call.param("order_id");
    JsonObject order = storedOrder(call, orderId);
    if (order == null) {
      return call.fail(0, "订单不存在");
    }
    if (paid(order)) {
      return call.fail(0, "订单已支付");
    }
    JsonArray payments = array(call, "shop.payments");
    String paymentId = "P" + (payments.size() + 1);
    JsonObject charge = new JsonObject();
    charge.addProperty("id", "ch_" + paymentId);
    charge.addProperty("order_no", orderId);
    charge.addProperty("channel", call.param("payment_method"));
    if (order.has("amount")) {
      charge.addProperty("amount", Math.round(number(Server.text(order.get("amount"))) * 100));
    }
    charge.addProperty("currency", "cny");
    charge.addProperty("paid", false);
    JsonObject payment = new JsonObject();
    payment.addProperty("payment_id", paymentId);
    payment.addProperty("order_id", orderId);
    payment.add("charge", charge);
    payments.add(payment);

    JsonObject data = new JsonObject();
    data.addProperty("data", charge.toString());
    JsonObject answer = new JsonObject();
    answer.addProperty("type", 2);
    answer.addProperty("order_id", orderId);
    answer.addProperty("payment_id", paymentId);
    answer.add("charge", data);
    return answer;
  }

  /** The order of the payment payment_id when it is paid; an unpaid one is answered as unpaid. */
  public static JsonElement checkOrder(Server.Call call) {
    JsonObject payment = byField(array(call, "shop.payments"), "payment_id", call.param("payment_id"));
    if (payment == null) {
      return call.fail(0, "支付不存在");
    }
    JsonObject order = storedOrder(call, Server.text(payment.get("order_id")));
    if (order == null || !paid(order)) {
      return call.fail(0, "订单未支付");
    }
    JsonObject answer = new JsonObject();
    answer.add("order_id", payment.get("order_id"));
    return answer;
  }
}
