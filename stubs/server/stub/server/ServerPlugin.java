package stub.server;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Before each Robolectric test creates the Application, starts the server with fresh state and
 * points the app at it: the system property telririo.baseUrl, which ConstantUtil reads once, keeps
 * the port of the first start for the whole run. A property set beforehand to another host wins.
 */
public final class ServerPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    String baseUrl = System.getProperty("telririo.baseUrl");
    if (baseUrl == null || baseUrl.startsWith("http://127.0.0.1:")) {
      try {
        System.setProperty("telririo.baseUrl", Server.start());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }
}
