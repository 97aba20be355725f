/*
 * Handles the IM login result. On success it logs the logged-in user and runs the optional
 * follow-up action; on failure it only logs code and message, so the action does not run.
 */
package app.common;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.log.Logs;
import app.callback.Action2;

public class LoginCallback implements V2TIMCallback {

  public final Action2 callback;

  public LoginCallback(Action2 callback) {
    this.callback = callback;
  }

  @Override
  public void onError(int code, String msg) {
    Logs.error("IM登录失败,code:" + code + "/" + msg);
  }

  @Override
  public void onSuccess() {
    Logs.debug("IM登录成功" + V2TIMManager.getInstance().getLoginUser());
    if (callback != null) {
      callback.run();
    }
  }
}
