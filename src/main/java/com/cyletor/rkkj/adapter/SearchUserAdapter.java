/*
 * Renders user search results with avatar, range, a note line and a nickname line. With no
 * keyword, the note falls back to "无备注" and the nickname gets a "昵称：" prefix. With a keyword,
 * every non-overlapping occurrence is coloured theme green in both texts, and the nickname is
 * shown without the prefix.
 */
package com.cyletor.rkkj.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CustomerInfo;

import app.common.TextHelper;

public class SearchUserAdapter extends BaseQuickAdapter {
    public SearchUserAdapter() {
        super(R.layout.layout_search_user_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        CustomerInfo customerInfo = (CustomerInfo) item;

        helper.setText(R.id.range, customerInfo.getRange());

        CommonUtils.loadAvatar(customerInfo
                .getAvatarImg(), helper.getView(R.id.avatar));
        TextView info = helper.getView(R.id.note);
        TextView nikeName = helper.getView(R.id.nikeName);
        // With no keyword the lines are set as plain text, with no highlight spans.
        if (TextHelper.isNullOrEmpty(customerInfo.getKeyWord())) {
            //没有关键字 -- 正常显示
            info.setText(TextHelper.isNullOrEmpty(customerInfo.getNoteName()) ? "无备注" : customerInfo.getNoteName());
            nikeName.setText(String.format("昵称：%s", customerInfo.getNikeName()));
        } else {

            //高亮显示
            StringBuilder stringBuilder = new StringBuilder(TextHelper.isNullOrEmpty(customerInfo.getNoteName()) ? "无备注" : customerInfo.getNoteName());
            SpannableString spannableString = new SpannableString(stringBuilder);

            // Each pass finds the next match at or after i and colours it. Setting i to end-1 lets
            // the loop's i++ resume just past the match, so matches never overlap. For "ab" in
            // "abcab": 0–2 is coloured, the search resumes at 2, and 3–5 is coloured.
            for (int i = 0; i < stringBuilder.length(); i++) {
                int index = stringBuilder.indexOf(customerInfo.getKeyWord(), i);
                if (index != -1) { // 关键字在备注文本中
                    int start = index;
                    int end = index + customerInfo.getKeyWord().length();

                    spannableString.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.theme_green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i = end - 1;
                }
            }

            info.setText(spannableString);

            //高亮显示
            StringBuilder stringBuilder2 = new StringBuilder(customerInfo.getNikeName());
            // Same scan over the nickname. Unlike the note, a null nickname has no fallback text
            // before it reaches the StringBuilder.
            SpannableString spannableString2 = new SpannableString(stringBuilder2);
            for (int i = 0; i < stringBuilder2.length(); i++) {
                int index = stringBuilder2.indexOf(customerInfo.getKeyWord(), i);
                if (index != -1) { // 关键字在昵称文本中
                    int start = index;
                    int end = index + customerInfo.getKeyWord().length();
                    spannableString2.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.theme_green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i = end - 1;
                }
            }
            nikeName.setText(spannableString2);
        }
    }
}
