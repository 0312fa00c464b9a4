// Stand-in: Minecraft's window, a real GLFW window, no graphics context.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public class class_1041 {
  private final long handle;
  public class_1041() {
    glfwInit();
    glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
    handle = glfwCreateWindow(854, 480, "FallPredict", 0, 0);
  }
  public long method_4490() { return handle; }
}
