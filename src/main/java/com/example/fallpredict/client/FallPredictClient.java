/*
 * Predicts fall damage on each client tick and shows it as a small HUD label. The tick handler
 * polls the J key to toggle the feature. It then casts a ray straight down through dropBelow and
 * writes the result into static fields. The HUD callback only reads those fields and formats them,
 * so the two handlers share data solely through that state. Both handlers catch every Throwable
 * and log it, and a failed tick hides the label.
 */
package com.example.fallpredict.client;

import com.example.fallpredict.FallPredict;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class FallPredictClient implements ClientModInitializer {

  private static final int TOGGLE_KEY = GLFW.GLFW_KEY_J;
  /**
   * Distance in blocks that deals no damage; only the part of a fall beyond it counts.
   */
  private static final double SAFE_FALL = 3.0;
  /**
   * Length of the downward ray; if nothing is hit within this range, the fall is treated as into
   * the void.
   */
  private static final double MAX_RAY = 384.0;

  private static boolean enabled = true;
  private static boolean toggleWasDown = false;
  private static boolean stickyKeysSet = false;

  /**
   * Written by onClientTick and read by onHudRender; show decides whether anything is drawn.
   */
  private static boolean show = false;
  private static int blocks = 0;
  private static int damageHp = 0;
  private static boolean lethal = false;
  private static boolean voidDrop = false;

  @Override
  public void onInitializeClient() {
    ClientTickEvents.END_CLIENT_TICK.register(FallPredictClient::onClientTick);
    HudRenderCallback.EVENT.register(FallPredictClient::onHudRender);
  }

  private static void onClientTick(class_310 client) {
    try {
      if (client == null || client.method_22683() == null) return;

      long handle = client.method_22683().method_4490();

      // Enabled once so that glfwGetKey still reports a press that was released between two tick
      // polls.
      if (!stickyKeysSet) {
        GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
        stickyKeysSet = true;
      }

      // The key is only read while field_1755 is null; otherwise the edge state is cleared.
      if (client.field_1755 == null) {
        boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
        // Toggles only on the up-to-down edge, so holding the key flips the state once.
        if (down && !toggleWasDown) {
          enabled = !enabled;
          if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("FallPredict: ")
                .method_10852(enabled ? class_2561.method_43470("On").method_27692(class_124.field_1060) : class_2561.method_43470("Off").method_27692(class_124.field_1061)), true);
          }
          if (!enabled) {
            show = false;
          }
        }
        toggleWasDown = down;
      } else {
        toggleWasDown = false;
      }

      if (!enabled) {
        show = false;
        return;
      }

      class_746 player = client.field_1724;
      if (player == null || client.field_1687 == null) {
        show = false;
        return;
      }
      if (player.method_5799() || player.method_5765()) {
        show = false;
        return;
      }

      // A negative result is dropBelow's sentinel for no ground within MAX_RAY.
      double fall = dropBelow(client, player);

      if (fall < 0) {
        show = true;
        voidDrop = true;
        lethal = true;
        blocks = (int) MAX_RAY;
        // A void drop shows a fixed size and maximal damage rather than a measured one.
        damageHp = Integer.MAX_VALUE;
        return;
      }
      voidDrop = false;

      // Falls of up to 3 blocks show nothing, e.g. a 2.9 block drop.
      if (fall <= SAFE_FALL) {
        show = false;
        return;
      }

      // Damage in hp comes from the distance beyond SAFE_FALL, turned into an int by method_15384;
      // a fall of 12 passes 9.0.
      int dmg = Math.max(0, class_3532.method_15384(fall - SAFE_FALL));
      if (dmg <= 0) {
        show = false;
        return;
      }

      blocks = (int) Math.floor(fall);
      damageHp = dmg;
      // The fall counts as lethal when predicted damage reaches the value from method_6032.
      lethal = dmg >= player.method_6032();
      show = true;
    } catch (Throwable t) {
      show = false;
      FallPredict.LOGGER.error("FallPredict tick failed", t);
    }
  }

  /**
   * Returns the height above the first block hit by a ray cast MAX_RAY blocks straight down from
   * the player, plus field_6017, or -1 when nothing is hit. For y 70, a hit at 60 and field_6017
   * of 2, it returns 12.
   */
  private static double dropBelow(class_310 client, class_746 player) {
    double x = player.method_23317();
    double y = player.method_23318();
    double z = player.method_23321();

    class_243 start = new class_243(x, y, z);
    class_243 end = new class_243(x, y - MAX_RAY, z);

    class_3965 hit = client.field_1687.method_17742(new class_3959(
        start,
        end,
        class_3959.class_3960.field_17558,
        class_3959.class_242.field_1347,
        player
    ));

    if (hit == null || hit.method_17783() == class_239.class_240.field_1333) {
      return -1.0;
    }

    double groundY = hit.method_17784().field_1351;
    // The clamp stops a hit at or above the start from giving a negative value, which the caller
    // would read as void.
    return Math.max(0.0, y - groundY) + player.field_6017;
  }

  private static void onHudRender(class_332 ctx, class_9779 tickCounter) {
    try {
      // Draws only from the state last computed by onClientTick.
      if (!enabled || !show) return;

      class_310 client = class_310.method_1551();
      if (client == null || client.field_1724 == null || client.field_1687 == null) return;

      // Hidden while field_1690.field_1842 is set or field_1755 is non-null.
      if (client.field_1690 != null && client.field_1690.field_1842) return;
      if (client.field_1755 != null) return;

      String text;
      int color;

      if (voidDrop) {
        text = "Fall: void -> LETHAL";
        color = 0xFFFF5555;
      } else if (lethal) {
        text = "Fall: " + blocks + "b -> LETHAL";
        color = 0xFFFF5555;
      } else {
        // Hp is halved to hearts, and whole values print without a decimal: 4 hp gives "2" and 5
        // hp gives "2.5".
        double hearts = damageHp / 2.0;
        String h = Math.abs(hearts - Math.rint(hearts)) < 0.01
            ? String.valueOf((int) Math.rint(hearts))
            : String.format("%.1f", hearts);
        text = "Fall: " + blocks + "b -> " + h + " hrt";
        // Switches colour when damage reaches half of method_6032's value.
        color = damageHp >= (client.field_1724.method_6032() * 0.5f) ? 0xFFFFAA33 : 0xFFFFEE55;
      }

      int pad = 4;
      // The box fits the text with 4 pixels of padding on each side and is anchored at (4, 4).
      int w = client.field_1772.method_1727(text) + pad * 2;
      int hgt = client.field_1772.field_2000 + pad * 2;

      int x = 4;
      int y = 4;

      // The backdrop is drawn first so the text renders over it.
      ctx.method_25294(x, y, x + w, y + hgt, 0x99000000);
      ctx.method_27535(client.field_1772, class_2561.method_43470(text), x + pad, y + pad, color);
    } catch (Throwable t) {
      FallPredict.LOGGER.error("FallPredict HUD render failed", t);
    }
  }
}
