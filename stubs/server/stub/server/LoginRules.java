package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Rules of the login part (routes/login.json): SMS codes (written to the server's log), login by
 * phone and code (registering an unknown phone) or by account and the md5 of the password, binding
 * a phone to the logged-in account, and the password mail.
 */
public final class LoginRules {
  static final String USERS = "login.users";
  private static final String CODES = "login.codes";
  private static final SecureRandom RANDOM = new SecureRandom();

  private LoginRules() {
  }

  private static JsonObject result(int result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("result", result);
    return answer;
  }

  static JsonArray users(Server.Call call) {
    return call.state.computeIfAbsent(USERS, k -> new JsonArray()).getAsJsonArray();
  }

  private static JsonObject codes(Server.Call call) {
    return call.state.computeIfAbsent(CODES, k -> new JsonObject()).getAsJsonObject();
  }

  static JsonObject byField(JsonArray items, String value, String... fields) {
    for (JsonElement item : items) {
      for (String field : fields) {
        if (!value.isEmpty() && value.equals(Server.text(item.getAsJsonObject().get(field)))) {
          return item.getAsJsonObject();
        }
      }
    }
    return null;
  }

  /** The user whose token the request carries, or null. */
  static JsonObject current(Server.Call call) {
    return byField(users(call), call.token, "token");
  }

  /** {"user_info": the user without its password}. */
  static JsonObject userInfo(JsonObject user) {
    JsonObject info = user.deepCopy();
    info.remove("password");
    JsonObject answer = new JsonObject();
    answer.add("user_info", info);
    return answer;
  }

  /** Sends a 6-digit code to mobile_number: the code goes to the server's log and is kept for login. */
  public static JsonElement code(Server.Call call) {
    String mobile = call.param("mobile_number", "mobile");
    if (mobile.isEmpty()) {
      return call.fail(0, "请输入手机号");
    }
    String code = String.format("%06d", RANDOM.nextInt(1_000_000));
    codes(call).addProperty(mobile, code);
    call.log("code " + mobile + ": " + code);
    return result(1);
  }

  /** True when code is the last one sent to mobile; a matching code is used up. */
  static boolean takeCode(Server.Call call, String mobile, String code) {
    JsonObject codes = codes(call);
    if (code.isEmpty() || !code.equals(Server.text(codes.get(mobile)))) {
      return false;
    }
    codes.remove(mobile);
    return true;
  }

  /**
   * login_type "mobile": mobile_number + mobile_code (an unknown phone is registered);
   * "account": user_name (also e-mail or phone) + password (the md5 the app sends). The WeChat and
   * partner-app logins need their apps' authorisation, which no request here can carry.
   */
  public static JsonElement login(Server.Call call) {
    String type = call.param("login_type");
    JsonArray users = users(call);
    if (type.equals("mobile")) {
      String mobile = call.param("mobile_number");
      if (!takeCode(call, mobile, call.param("mobile_code"))) {
        return call.fail(0, "验证码错误");
      }
      JsonObject user = byField(users, mobile, "mobile");
      if (user == null) {
        long uid = 1000 + users.size() + 1;
        user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("id", uid);
        user.addProperty("user_name", "user" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("mobile", mobile);
        user.addProperty("country_code", call.param("country_code"));
        user.addProperty("country_calling_code", call.param("callingCode"));
        user.addProperty("mobile_valid", 1);
        user.addProperty("token", "token-" + uid);
        users.add(user);
      }
      return userInfo(user);
    }
    if (type.equals("account")) {
      JsonObject user = byField(users, call.param("user_name"), "user_name", "email", "mobile");
      if (user == null || !call.param("password").equals(Server.text(user.get("password")))) {
        return call.fail(0, "用户名或密码错误");
      }
      return userInfo(user);
    }
    return call.fail(0, "授权失败");
  }

  /** is_bind 1 when a user already has mobile_number. */
  public static JsonElement validMobile(Server.Call call) {
    JsonObject rsm = new JsonObject();
    rsm.addProperty("is_bind", byField(users(call), call.param("mobile_number"), "mobile") != null ? 1 : 0);
    return rsm;
  }

  /** Binds mobile_number (checked with its code) to the user uid. */
  public static JsonElement completeMobile(Server.Call call) {
    JsonObject user = byField(users(call), call.param("uid"), "uid");
    if (user == null) {
      return call.fail(0, "用户不存在");
    }
    String mobile = call.param("mobile_number");
    if (!call.param("mobile_code").isEmpty() && !takeCode(call, mobile, call.param("mobile_code"))) {
      return call.fail(0, "验证码错误");
    }
    user.addProperty("mobile", mobile);
    user.addProperty("mobile_valid", 1);
    return userInfo(user);
  }

  /** Mails a password link to a registered e-mail: the mail goes to the server's log. */
  public static JsonElement forgetPassword(Server.Call call) {
    String email = call.param("email");
    if (byField(users(call), email, "email") == null) {
      return call.fail(0, "该邮箱未注册");
    }
    call.log("mail " + email + ": reset password link token-" + Integer.toHexString(RANDOM.nextInt()));
    return result(1);
  }
}
