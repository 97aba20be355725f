/*
 * Deferred action that, when run, submits the given map as a change to the current user's IM
 * profile. It only logs the outcome, so the caller gets no result back.
 */
package app.common;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import app.log.Logs;
import app.callback.Action2;

import java.util.HashMap;

public class ProfileModifyTask implements Action2 {

  public final HashMap profile;

  public ProfileModifyTask(HashMap modifies) {
    this.profile = modifies;
  }

  @Override
  public void run() {
    TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
      @Override
      public void onError(int code, String desc) {
        Logs.debug("更新im失败" + code + "-" + desc);
      }

      @Override
      public void onSuccess() {
        Logs.debug("更新im成功");
      }
    });
  }
}
