/*
 * Request observer for the contacts screen. On success it opens an SMS composer addressed to the
 * stored phone number, prefilled with the invite text resource. On failure it only shows the
 * message as a long toast.
 */
package app.mapping;

import com.cyletor.rkkj.R;
import android.content.Intent;
import android.net.Uri;

import com.cyletor.rkkj.core.view.ContactsActivity;

import app.api.BaseObserver;
import app.context.AppSettings;
import app.common.TextHelper;

/**
 * 成功后打开短信页面给该号码发送内容
 */
public class SendSmsCallback extends BaseObserver {
    public final ContactsActivity activity;
    public final String phone;

    public SendSmsCallback(ContactsActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object t) {
        // ACTION_SENDTO with an smsto: URI targets messaging apps, and sms_body is the extra they
        // read for the prefilled text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", TextHelper.getString2(R.string.sms_invite_text));
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String msg) {
        AppSettings.showLongToast(msg);
    }
}
