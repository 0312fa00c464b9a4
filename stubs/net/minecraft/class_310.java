// Stand-in: Minecraft's client; it also plays the Fabric loader and the game loop.
package net.minecraft;

import com.example.fallpredict.FallPredict;
import com.example.fallpredict.client.FallPredictClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {
  private static class_310 instance;
  private final class_1041 window = new class_1041();
  public Object field_1755;
  public class_746 field_1724 = new class_746();
  public class_638 field_1687 = new class_638();
  public class_315 field_1690 = new class_315();
  public class_327 field_1772 = new class_327();

  /**
   * Unlike Minecraft, constructing this client runs both mod entrypoints.
   */
  public class_310() {
    instance = this;
    new FallPredict().onInitialize();
    new FallPredictClient().onInitializeClient();
  }

  public static class_310 method_1551() { return instance; }
  public class_1041 method_22683() { return window; }

  /**
   * Minecraft has no such method; it runs one pass of events, end-tick listeners and HUD
   * rendering, returning the recorded draws.
   */
  public String frame() {
    GLFW.glfwPollEvents();
    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    class_332 context = new class_332();
    HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
    return context.toString();
  }

  public static void main(String[] args) throws InterruptedException {
    class_310 client = new class_310();
    client.field_1724.y = Double.parseDouble(args[0]);
    client.field_1687.groundY = Double.parseDouble(args[1]);
    client.field_1724.health = Float.parseFloat(args[2]);
    for (String shown = ""; !GLFW.glfwWindowShouldClose(client.window.method_4490()); Thread.sleep(50)) {
      String now = client.frame() + "action bar: " + client.field_1724.actionBar;
      if (!now.equals(shown)) System.out.println(shown = now);
    }
  }
}
