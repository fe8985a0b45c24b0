package com.xy.fusion;

public final class R {
  private R() {}

  public static final class string {
    private string() {}
    // 应用名称
    public static int app_name = 0x7f0c002f;
    // 游戏视图描述
    public static int game_view_content_description = 0x7f0c0031;
  }

  public static final class drawable {
    private drawable() {}
    public static int xyapp_icon = 0x7f070142;
  }
}
