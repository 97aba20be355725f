/*
 * Deferred action that, when run, sends a friend-profile change for one user to the IM SDK. It
 * logs the SDK's success or its error code and description, and reports nothing back to the
 * caller.
 */
package app.common;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import app.log.Logs;
import app.callback.Action2;

import java.util.HashMap;

public class FriendModifyTask implements Action2 {

  public final String userId;
  public final HashMap modifications;

  public FriendModifyTask(String userId, HashMap modifies) {
    this.userId = userId;
    this.modifications = modifies;
  }

  @Override
  public void run() {
    TIMFriendshipManager.getInstance().modifyFriend(userId, modifications,
        new TIMCallBack() {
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
