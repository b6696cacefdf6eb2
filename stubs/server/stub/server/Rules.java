package stub.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The registry of rules, answers decided in code. A route {"op": "rule", "rule": "part.name"}
 * calls the public static method name(Server.Call) of the class stub.server.&lt;Part&gt;Rules that the
 * part writes (e.g. "login.code" calls LoginRules.code). A rule returns the result (a JsonElement or
 * an object Gson writes), or call.fail(errno, err); a code the real server would send by SMS or
 * mail goes to call.log("code &lt;to&gt;: &lt;code&gt;").
 */
public final class Rules {
  private Rules() {
  }

  static Object call(String rule, Server.Call call) {
    int dot = rule.indexOf('.');
    String type = Character.toUpperCase(rule.charAt(0)) + rule.substring(1, dot) + "Rules";
    try {
      Method method = Class.forName(Rules.class.getPackage().getName() + "." + type)
          .getMethod(rule.substring(dot + 1), Server.Call.class);
      return method.invoke(null, call);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException | StringIndexOutOfBoundsException e) {
      throw new IllegalStateException("no rule " + rule, e);
    }
  }
}
