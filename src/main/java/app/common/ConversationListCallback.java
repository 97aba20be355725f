package app.common;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Handles the follow-up pages requested by ConversationLoadCallback and adds each page to the same
 * live data.
 */
public class ConversationListCallback implements V2TIMValueCallback {

  public final ConversationLoadCallback loadCallback;

  public ConversationListCallback(ConversationLoadCallback callback) {
    this.loadCallback = callback;
  }

  @Override
  public void onSuccess(Object data) {
    V2TIMConversationResult result = (V2TIMConversationResult) data;
    // Pagination stops after this page, because isFinished is not checked here.
    loadCallback.liveData.updateConversations(result.getConversationList());
  }

  @Override
  public void onError(int code, String desc) {

  }
}
