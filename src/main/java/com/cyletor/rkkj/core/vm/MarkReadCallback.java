/*
 * Callback for marking messages read that only logs the result; the constructor does not keep its
 * argument.
 */
package com.cyletor.rkkj.core.vm;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.log.Logs;

public class MarkReadCallback implements V2TIMCallback {

  public MarkReadCallback(ChatViewModel chatViewModel) {

  }

  @Override
  public void onSuccess() {
    Logs.debug("read message success");
  }

  @Override
  public void onError(int code, String desc) {
    Logs.error("read message failed" + desc);
  }

}
