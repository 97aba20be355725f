/*
 * Renders phone contacts matched against app accounts and highlights an optional search keyword in
 * green. For each row, convert first builds the secondary line through buildStatusText, which also
 * styles the action button for the item's status. It then applies any highlighting and decides
 * whether the alphabetical header letter shows. The header decision compares each row with the
 * previous entry in getData(), so it relies on the data being ordered by first character.
 * findPositionByInitial uses the same first-character rule to find a jump target for an index bar.
 */
package com.cyletor.rkkj.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

public class ContactsAdapter extends BaseQuickAdapter<ContactInfoResp, BaseViewHolder> {


    public ContactsAdapter() {
        super(R.layout.contacts_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactInfoResp item) {
        // The visibility check below reads the original title, so a null or empty title hides the
        // view, and the "" fallback only keeps setText from receiving null.
        String title = item.getTitle();
        if (title==null||title.isEmpty()){
            title = "";
        }

        // The status button is a child click target, so its taps reach the host screen.
        helper.setText(R.id.title, title)
                .setGone(R.id.title, !TextHelper.isNullOrEmpty(item.getTitle()))
                .addOnClickListener(R.id.status);

        TextView nikeName = helper.getView(R.id.name);
        TextView status = helper.getView(R.id.nikename);
        if (TextHelper.isNullOrEmpty(item.getKeyWord())){
            status.setText(buildStatusText(helper, item));
            nikeName.setText(item.getContactsBean().getName());
        }else {
            StringBuilder str = new StringBuilder(buildStatusText(helper, item));
            SpannableString style = new SpannableString(str);
            int index;
            // Each pass searches from i and colours every match from index to index plus the
            // keyword length. For example, keyword "13" in "号码：13813" is found at 3, which colours
            // 3 to 5. The next search starts at 6 and finds 6, which colours 6 to 8.
            for (int i=0;i<str.length();i++){
                index = str.indexOf(item.getKeyWord(),i);
                if (index != -1){
                    i = index+item.getKeyWord().length();
                    style.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.theme_green)), index, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            status.setText(style);


            // Applies the same highlighting to the contact's name.
            str = new StringBuilder(item.getContactsBean().getName());
            style = new SpannableString(str);
            for (int i=0;i<str.length();i++){
                index = str.indexOf(item.getKeyWord(),i);
                if (index != -1){
                    i = index+item.getKeyWord().length();
                    style.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.theme_green)), index, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            nikeName.setText(style);
        }

        TextView is_header = ((TextView) helper.getView(R.id.headline));
        is_header.setText(item.getContactsBean().getFirstChar());
        // Only status-0 contacts, the ones shown with the invite button, can show a letter header.
        // INVISIBLE keeps the header's space, so rows stay aligned.
        if (item.getIsNdjFarmer()==0){
            if (helper.getAdapterPosition()!=0){
                // The header is hidden when the previous row starts with the same character, so
                // only the first row of each letter group shows it. For example, "Bai" after "Bo"
                // shows no header.
                ContactInfoResp pre = getData().get(helper.getAdapterPosition() - 1);
                if (pre.getContactsBean().getFirstChar().charAt(0) == item.getContactsBean().getFirstChar().charAt(0)){
                    is_header.setVisibility(View.INVISIBLE);
                }else {
                    is_header.setVisibility(View.VISIBLE);
                }
            }else {
                is_header.setVisibility(View.VISIBLE);
            }
        }else {
            is_header.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets the status button's text, colour and background as a side effect and returns the
     * secondary line. Status 0 returns the phone number, and statuses 1 and -1 return the
     * nickname. Any other status leaves the button as it was and returns "".
     */
    public final String buildStatusText(BaseViewHolder helper, ContactInfoResp item){
        String str = "";
        TextView status = helper.getView(R.id.status);
        switch (item.getIsNdjFarmer()){
            case 0:
                status.setText("去邀请");
                status.setTextColor(CommonUtils.getColor(R.color.white_text));
                status.setBackgroundResource(R.drawable.button_10239e_32);
                str = String.format("号码：%s",item.getContactsBean().getPhoneNum());
                break;
            case 1:
                // A null bond flag is treated the same as unbound.
                if (item.getIsBond()!=null&&item.getIsBond()==1){
                    status.setText("已绑定");
                    status.setTextColor(CommonUtils.getColor(R.color.white_text));
                    status.setBackgroundResource(R.drawable.button_e8e8e8_32);
                }else {
                    status.setText("绑定");
                    status.setTextColor(CommonUtils.getColor(R.color.white_text));
                    status.setBackgroundResource(R.drawable.button_10239e_32);
                }
                str = String.format("昵称：%s",item.getNikeName());
                break;
            case -1:
                status.setText("无法绑定");
                status.setTextColor(CommonUtils.getColor(R.color.white_text));
                status.setBackgroundResource(R.drawable.button_e8e8e8_32);
                str = String.format("昵称：%s",item.getNikeName());
                break;
        }
        return str;
    }

    /**
     * Returns the index of the first status-0 contact whose first character equals initial, where
     * the char widens to int for the comparison. For example, 'B' matches 66. Returns -1 when no
     * contact matches.
     */
    public int findPositionByInitial(int initial) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getContactsBean().getFirstChar().charAt(0) == initial&&getData().get(i).getIsNdjFarmer()==0) {
                return i;
            }
        }

        return -1;
    }
}
