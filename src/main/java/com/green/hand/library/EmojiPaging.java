package com.green.hand.library;

import android.content.res.Resources;

public class EmojiPaging {
  /**
   * 每页表情数量
   */
  public static int getPageSize() {
    return 20;
  }

  /**
   * 返回总共页面数量
   */
  public static int getPageCount() {
    // Rounds up: 45 emojis give 3 pages, and 0 emojis give 0 pages.
    return (int) Math.ceil((double) EmojiManager.getCount() / getPageSize());
  }

  /**
   * Get px from dp to scale
   *
   * @param dp Value of dp to be modified
   * @return Exactly px value
   */
  public static int dpToPx(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds positive values: 3dp at density 1.5 is 4.5, which
    // becomes 5.
    return (int) ((dp * density) + 0.5f);
  }
}
