/*
 * Shows the result of an invite-bind request as a long toast: true shows a success text, false a
 * failure text, and an error shows its own message.
 */
package com.cyletor.rkkj.core.view;

import app.context.AppSettings;
import app.api.BaseObserver;

public class InviteCallback extends BaseObserver {
    public InviteCallback(UserPersonalFragment fragment) {
    }

    @Override
    public void onSuccess(Object response) {
        if ((boolean) response) {
            AppSettings.showLongToast("邀请成功");
        } else {
            AppSettings.showLongToast("邀请失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        AppSettings.showLongToast(msg);
    }
}
