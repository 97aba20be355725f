/*
 * Continues paging the IM conversation list after the first page. Each page's conversations go to
 * the live data of the ConversationLoadCallback it wraps. While more remain, it requests the next
 * 50 from getNextSeq and passes itself again.
 */
package app.common;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ConversationListCallback implements V2TIMValueCallback {

  public final ConversationLoadCallback loadCallback;

  public ConversationListCallback(ConversationLoadCallback callback) {
    this.loadCallback = callback;
  }

  @Override
  public void onSuccess(Object data) {
    V2TIMConversationResult result = (V2TIMConversationResult) data;
    loadCallback.liveData.updateConversations(result.getConversationList());
    // Asks for the page after this one until the list is finished.
    if (!result.isFinished()) {
      V2TIMManager.getConversationManager().getConversationList(result.getNextSeq(), 50, this);
    }
  }

  @Override
  public void onError(int code, String desc) {

  }
}
