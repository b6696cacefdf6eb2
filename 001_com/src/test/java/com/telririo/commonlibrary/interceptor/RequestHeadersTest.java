/*
 * send starts a JDK HttpServer on a free loopback port, sends one GET through the given OkHttp
 * client, keeps the request headers the server received and stops the server. The test signs in a
 * user with a token, then checks the headers sent by the app component's client and by a client
 * built with only the two interceptors.
 */
package com.telririo.commonlibrary.interceptor;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every request of the app's clients carries the user's token, the app version and the platform. */
@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {

  private static Headers send(OkHttpClient client) throws Exception {
    AtomicReference<Headers> seen = new AtomicReference<>();
    // Port 0 lets the system choose a free port, which is read back through getAddress for the
    // URL.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      seen.set(exchange.getRequestHeaders());
      // A length of -1 means no body, so the call completes right after the headers.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    // The handler stores the headers before it answers, so they are set once execute returns;
    // try-with-resources closes the response.
    try (Response ignored = client.newCall(new Request.Builder()
        .url("http://127.0.0.1:" + server.getAddress().getPort() + "/api/app/x/").build()).execute()) {
      return seen.get();
    } finally {
      // stop(0) ends the server without waiting, and the finally block runs it even when the call
      // throws.
      server.stop(0);
    }
  }

  @Test
  public void tokenVersionAndPlatform() throws Exception {
    UserInfoBean user = new UserInfoBean();
    user.setToken("tok-1");
    UserManager.getInstance().setUserInfo(user);

    Headers global = send(BaseApplication.getAppComponent().getOkHttpClient());
    assertEquals("tok-1", global.getFirst("TELRIRIO"));
    assertEquals(AppUtil.versionName(), global.getFirst("Version"));
    assertEquals("android", global.getFirst("platform"));

    // the parts' own clients add the same headers through the interceptors
    Headers part = send(new OkHttpClient.Builder()
        .addInterceptor(new AddTokenInterceptor()).addInterceptor(new HeadInterceptor()).build());
    // The part client has to send the same token and platform as the app component's client.
    assertEquals("tok-1", part.getFirst("TELRIRIO"));
    assertEquals("android", part.getFirst("platform"));
  }
}
