/*
 * Loads the first page of the IM conversation list into an ImRefreshLiveData. If the SDK reports
 * more, it requests the next 50 from getNextSeq through a ConversationListCallback, which writes
 * each later page into this same live data.
 */
package app.common;

import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.log.Logs;

public class ConversationLoadCallback implements V2TIMValueCallback {

  /**
   * Shared target for this page and every follow-up page.
   */
  public final ImRefreshLiveData liveData;

  public ConversationLoadCallback(ImRefreshLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onSuccess(Object data) {
    V2TIMConversationResult result = (V2TIMConversationResult) data;
    Logs.debug(result.getConversationList().size() + "IM本地数据");
    liveData.updateConversations(result.getConversationList());
    //更新成功，如果还没拉完，继续拉取
    if (!result.isFinished()) {
      // The next pages are handled by ConversationListCallback.
      V2TIMManager.getConversationManager()
          .getConversationList(result.getNextSeq(), 50,
              new ConversationListCallback(this));
    }
  }

  @Override
  public void onError(int code, String desc) {

  }
}
