/*
 * Bridges a one-to-one chat between the IM SDK and the chat and personal repositories. Server
 * calls are built as parameter maps carrying the logged-in user's id or token, and their results
 * come back through repository LiveData exposed by the getters ending in 2. Outgoing messages are
 * created, then sent by sendMessage with offline-push data, and the result is published to
 * sentMessage. History is paged backwards with lastMessage as the cursor that each successful load
 * moves to the oldest message it fetched.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.ImFindId;
import com.cyletor.rkkj.bean.ImItemBeanNew;
import com.cyletor.rkkj.bean.InsertRecord;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.core.data.ChatRepository;
import com.cyletor.rkkj.core.data.PersonalRepository;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.common.JsonUtils;
import app.log.Logs;
import app.context.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatViewModel extends BaseViewModel<ChatRepository> {

  /**
   * Set on both success and failure; on failure it holds the original message object, so this
   * value alone does not show the outcome.
   */
  public MutableLiveData<V2TIMMessage> sentMessage = new MutableLiveData<>();
  /**
   * Each emission holds only the page just loaded, ordered oldest first, not the whole history.
   */
  public MutableLiveData<List<ImItemBeanNew>> messageList = new MutableLiveData<>();
  /**
   * Starts null, so the first history request passes no anchor; later requests continue from the
   * oldest message already loaded.
   */
  public V2TIMMessage lastMessage;
  public PersonalRepository personalRepository;

  public ChatViewModel(@NonNull Application application) {
    super(application);
    this.personalRepository = new PersonalRepository();
  }

  /**
   * The argument is the other party and goes out as fromUserId, next to the logged-in user's id;
   * the answer arrives through getImFindId2.
   */
  public void findImId(int userId) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userId", AppSettings.getLoginUser().getUserId());
    map.put("fromUserId", userId);
    model.imFindId(map);
  }

  public MutableLiveData<ImFindId> getImFindId2() {
    return model.getImFindId();
  }

  /**
   * The argument goes out as expertsUserId, with jfCost fixed at the string "0"; the result
   * arrives through getInsertRecord2.
   */
  public void insertRecord2(String farmerId) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("farmerAccessToken", AppSettings.getLoginUser().getAccessToken());
    map.put("expertsUserId", farmerId);
    map.put("jfCost", "0");
    model.insertRecord(map);
  }

  public MutableLiveData<InsertRecord> getInsertRecord2() {
    return model.getInsertRecord();
  }

  /**
   * Builds the offline push with a fixed title, the given text as its content and the package name
   * as the OPPO channel id. The ext field carries the sender's userId and roleType as JSON
   * strings; if building that JSON fails, the push is sent without ext.
   */
  public void sendMessage(V2TIMMessage message, String receiverId, String desc) {
    V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
    V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
    offlinePushInfo.setAndroidOPPOChannelID(AppSettings.getAppContext().getPackageName());
    offlinePushInfo.setTitle("新消息");
    //自定义 OfflinePush 推送标题
    offlinePushInfo.setDesc(desc);
    //设置 OfflinePush 推送内容
    try {
      JSONObject json = new JSONObject();
      json.put("userId", String.valueOf(AppSettings.getLoginUser().getUserId()));
      json.put("roleType", String.valueOf(AppSettings.getLoginUser().getUserRoleType()));
      offlinePushInfo.setExt(json.toString().getBytes());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The receiver goes in the user slot and the group id is null, so this is a one-to-one send.
    messageManager.sendMessage(message, receiverId, null, 1,
        false, offlinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
          @Override
          public void onSuccess(V2TIMMessage v2TIMMessage) {
            Logs.debug("send message success");
            sentMessage.setValue(v2TIMMessage);
          }

          @Override
          public void onError(int code, String desc) {
            Logs.error("send message failed. code: " + code + " errmsg: " + desc);
            // Failures are also reported to crash reporting as caught exceptions.
            sentMessage.setValue(message);
            CrashReport.postCatchedException(
                        new Exception("send message failed. code: " + code + " errmsg: " + desc));
          }

          @Override
          public void onProgress(int progress) {

          }
        });
  }

  /**
   * Sends a text message; the offline push shows the text itself.
   */
  public V2TIMMessage createSendText(String text, String receiverId) {
    V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
    sendMessage(message, receiverId, CommonUtils.getMessageContent(message));
    return message;
  }

  /**
   * Sends a local image file as an image message.
   */
  public V2TIMMessage createSendFile(String path, String receiverId) {
    V2TIMMessage message = V2TIMManager.getMessageManager().createImageMessage(path);
    sendMessage(message, receiverId, CommonUtils.getMessageContent(message));
    return message;
  }

  /**
   * Sends the question as a farmer quiz card: a custom message whose envelope has code
   * FARMER_QUIZ and the quiz with its identification candidates as data. The images go as one
   * JSON string, the form QuizInfo reads.
   */
  public V2TIMMessage createSendDiscernResult(QuestionDetail detail, String receiverId) {
    JsonObject quiz = JsonUtils.serializer.toJsonTree(detail.getQuizInfo()).getAsJsonObject();
    quiz.addProperty("replenishImg", JsonUtils.serializer.toJson(detail.getQuizInfo().getReplenishImg()));
    quiz.add("discernList", JsonUtils.serializer.toJsonTree(detail.getDiscernList()));
    JsonObject envelope = new JsonObject();
    envelope.addProperty("code", ImItemBeanNew.FARMER_QUIZ);
    envelope.add("data", quiz);
    V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(envelope.toString().getBytes());
    sendMessage(message, receiverId, CommonUtils.getMessageContent(message));
    return message;
  }

  public MutableLiveData<CustomerInfo> getUserInfo() {
    return personalRepository.userInfo2();
  }

  /**
   * Fetches up to 20 messages older than lastMessage. The SDK returns them newest first, so the
   * last one becomes the new cursor and the list is reversed. For example, [m20 … m1] sets
   * lastMessage to m1 and emits [m1 … m20]. An empty page changes neither lastMessage nor
   * messageList, and errors are only logged.
   */
  public void loadC2CHistory(String uniqueId) {
    V2TIMManager.getMessageManager()
        .getC2CHistoryMessageList(uniqueId, 20, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
          @Override
          public void onError(int code, String desc) {
            Logs.error("get message failed" + desc);
          }

          @Override
          public void onSuccess(List<V2TIMMessage> data) {
            if (!data.isEmpty()) {
              List<ImItemBeanNew> list = new ArrayList<>();
              for (int i = 0; i < data.size(); i++) {
                list.add(CommonUtils.toImItemBean(data.get(i)));
                if (i == data.size() - 1) {
                  lastMessage = data.get(i);
                }
              }
              Collections.reverse(list);
              messageList.setValue(list);
            }
          }
        });
  }

  /**
   * Marks the whole one-to-one conversation with this id as read; the callback only logs the
   * outcome.
   */
  public void markRead(String uniqueId) {
    V2TIMManager.getMessageManager().markC2CMessageAsRead(uniqueId, new MarkReadCallback(this));
  }

  /**
   * The id goes out as diagnosisNo; the status comes back through getStatus2.
   */
  public void queryStatus(String qId) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
    map.put("diagnosisNo", qId);
    model.getStatus(map);
  }

  public MutableLiveData<String> getStatus2() {
    return model.getSTATUS();
  }

  public void changeStatus2(String qId, String imState) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
    map.put("diagnosisNo", qId);
    map.put("imState", imState);
    model.changeStatus(map);
  }

}
