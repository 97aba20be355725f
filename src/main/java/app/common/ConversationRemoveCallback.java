/*
 * After the IM SDK confirms a conversation deletion, removes that conversation from the live
 * data's list, recomputes the total unread count and publishes the refreshed bean.
 */
package app.common;

import com.cyletor.rkkj.bean.ImRefreshBean;
import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationRemoveCallback implements V2TIMCallback {

  public final ImRefreshLiveData liveData;
  public final String conversationId;

  public ConversationRemoveCallback(ImRefreshLiveData liveData, String conversationId) {
    this.liveData = liveData;
    this.conversationId = conversationId;
  }

  @Override
  public void onSuccess() {
    // Walks backward and stops at the first match, so at most one entry is removed; no match
    // leaves the list unchanged.
    for (int i = liveData.conversations.size() - 1; i >= 0; i--) {
      if (conversationId
          .equals(liveData.conversations.get(i).getConversationID())) {
        liveData.conversations.remove(i);
        break;
      }
    }

    if (liveData.refreshBean == null) {
      liveData.refreshBean = new ImRefreshBean();
    }

    // Summed afresh over the remaining conversations, e.g. counts 3 and 2 give 5.
    int unReadCountAll = 0;
    for (V2TIMConversation conversation : liveData.conversations) {
      int unReadCount = conversation.getUnreadCount();
      unReadCountAll += unReadCount;
    }
    liveData.refreshBean.setImUnReadCountAll(unReadCountAll);

    liveData.refreshBean.setAllConversationList(liveData.conversations);
    liveData.setValue(liveData.refreshBean);
  }

  @Override
  public void onError(int code, String desc) {
    //删除失败
  }
}
