package app.activityresult;

import android.content.Intent;

/**
 * 通用页面回调
 */

public interface ActivityResultListener {

  /**
   * 页面回调
   *
   * @param requestCode 请求码
   * @param data 携带参数
   */
  void onActivityResult(int requestCode, Intent data);
}
