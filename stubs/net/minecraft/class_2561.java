// Stand-in: Minecraft's text, without formatting.
package net.minecraft;

public class class_2561 {
  private String text;
  private class_2561(String text) { this.text = text; }
  public static class_2561 method_43470(String text) { return new class_2561(text); }
  public class_2561 method_10852(class_2561 other) { text += other.text; return this; }
  /**
   * Ignores the formatting, unlike Minecraft, which styles the text.
   */
  public class_2561 method_27692(class_124 formatting) { return this; }
  public String toString() { return text; }
}
