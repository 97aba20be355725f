/*
 * Stand-in for Tencent IM SDK (native only): creating, sending and reading C2C messages of the
 * logged-in user, kept in the in-memory cloud (IMCloud).
 */
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (listener != null && !IMCloud.msgListeners.contains(listener)) {
                IMCloud.msgListeners.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMCloud.class) {
            IMCloud.msgListeners.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        if (imagePath != null) {
            message.imageElem.imageList.add(new V2TIMImageElem.V2TIMImage(
                    V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN, Uri.fromFile(new File(imagePath)).toString()));
        }
        return message;
    }

    /**
     * Sends a C2C message (groupID null) to receiver. The message is SENDING until the result is
     * delivered, then SEND_SUCC (stored for both sides) or SEND_FAIL.
     */
    public String sendMessage(final V2TIMMessage message, final String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            // A non-empty groupID fails here with ERR_INVALID_PARAMETERS, unlike the SDK, which
            // sends the message to that group; priority, onlineUserOnly and offlinePushInfo are
            // never read by this stub, while the SDK applies them to the send.
            if (message == null || receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
                if (message != null) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                }
                IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "only C2C messages with a receiver are kept");
                return null;
            }
            if (!IMCloud.initialized || IMCloud.loginUser == null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            String sender = IMCloud.loginUser;
            message.msgID = IMCloud.nextMessageId();
            message.timestamp = System.currentTimeMillis() / 1000;
            message.sender = sender;
            message.nickName = IMCloud.nick(sender);
            message.faceUrl = IMCloud.face(sender);
            message.userID = receiver;
            message.self = true;
            message.read = true;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        }
        IMCloud.post(() -> {
            synchronized (IMCloud.class) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                IMCloud.deliver(message, receiver);
            }
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(message);
            }
        });
        return message.msgID;
    }

    /**
     * Up to count messages of the C2C conversation with userID, older than lastMsg (or the newest
     * when lastMsg is null), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            IMCloud.Conv conv = IMCloud.conv(IMCloud.loginUser, userID, false);
            if (conv != null) {
                int end = conv.messages.size();
                if (lastMsg != null) {
                    end = 0;
                    for (int i = conv.messages.size() - 1; i >= 0; i--) {
                        if (conv.messages.get(i).msgID.equals(lastMsg.msgID)) {
                            end = i;
                            break;
                        }
                    }
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(conv.messages.get(i));
                }
            }
        }
        IMCloud.succeed(callback, page);
    }

    /** Marks the conversation with userID read; the peer's copies become peer-read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            String self = IMCloud.loginUser;
            if (self == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            IMCloud.Conv conv = IMCloud.conv(self, userID, false);
            if (conv == null) {
                IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "no conversation with " + userID);
                return;
            }
            boolean changed = conv.unread != 0;
            conv.unread = 0;
            for (V2TIMMessage message : conv.messages) {
                message.read = true;
            }
            IMCloud.Conv peerConv = IMCloud.conv(userID, self, false);
            if (peerConv != null) {
                for (V2TIMMessage message : peerConv.messages) {
                    if (userID.equals(message.sender)) {
                        message.peerRead = true;
                    }
                }
            }
            if (changed) {
                IMCloud.notifyConversation(self, userID, false);
            }
        }
        IMCloud.succeed(callback);
    }
}
