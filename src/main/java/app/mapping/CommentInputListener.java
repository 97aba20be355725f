/*
 * Sends a comment or reply on a question when the popup submits text. The question number comes
 * from the activity's view model, the text is normalized, and a non-empty result is posted through
 * that view model's model together with the login user's access token. Blank input sends nothing.
 */
package app.mapping;

import app.util.CommonUtils;

import com.cyletor.rkkj.core.view.QuestionDetailActivity;
import com.cyletor.rkkj.core.vm.QuestionDetailViewModel;

import app.context.AppSettings;
import app.ui.popup.CommentPopup;

import java.util.HashMap;

/**
 * 输入文字监听器
 */
public class CommentInputListener implements CommentPopup.OnCommentSubmitListener {
    public final String parentNo;
    public final QuestionDetailActivity activity;

    public CommentInputListener(QuestionDetailActivity activity, String parentNo) {
        this.activity = activity;
        this.parentNo = parentNo;
    }

    @Override
    public void onSubmit(String content) {
        QuestionDetailViewModel detailViewModel = (QuestionDetailViewModel) activity.viewModel;
        String questionNo = detailViewModel.questionNo;
        String replyContent = CommonUtils.normalizeText(content);
        // 内容为空时不提交
        if (replyContent.length() != 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
            map.put("questionNo", questionNo);
            map.put("replyContent", replyContent);
            // When parentNo is null the key is left out of the request entirely; otherwise the
            // comment is sent as a reply under that parent.
            if (parentNo != null) {
                map.put("parentNo", parentNo);
            }
            detailViewModel.model.comment(map, 0);
        }
    }

    @Override
    public void dismiss() {
    }
}
