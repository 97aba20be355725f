/*
 * Tests the question square and question detail screens. They use ScreenText helpers that wait for
 * visible text and tap it, and a 2000dp-tall screen keeps every row laid out. The tests cover
 * filtering the square by crop and opening a question, and likes, collects and comments that
 * persist across freshly built detail screens. The last test checks that an empty comment is not
 * posted and that a draft survives closing the dialog. like and likes use adapter position index +
 * 1 because the header view takes position 0.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.ScreenText.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A question of the square (问答广场): its answers, commenting, liking an answer and collecting the question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole question and its answers on one screen
public class QuestionDetailActivityTest {

    @Test
    public void squareListsQuestionsByCropAndOpensOne() {
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Page 3 of contentHome is the square; an apple question visible there shows the
        // unfiltered list has loaded.
        home.binding.contentHome.setCurrentItem(3, false);
        await(home, "#苹果# 苹果树干上的皮烂了，闻着有酒味");
        com.cyletor.rkkj.ScreenText.tap(home, "黄瓜");
        TextView question = await(home, "#黄瓜# 大棚黄瓜叶子上出现黄褐色多角形斑块");
        // After the 黄瓜 filter, the apple question must leave the screen, not just the cucumber one
        // appear.
        com.cyletor.rkkj.ScreenText.awaitGone(home.getWindow().getDecorView(), "#苹果# 苹果树干上的皮烂了，闻着有酒味");
        com.cyletor.rkkj.ScreenText.tap(home, question.getText().toString());

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped question opens the detail with its number as the questionNo extra.
        assertEquals("QS0002", next.getStringExtra("questionNo"));
    }

    @Test
    public void commentLikeAndCollectAreStoredAndShownAgain() {
        TestUsers.signIn("老王");
        QuestionDetailActivity detail = open("QS0004");
        await(detail, "苹果腐烂病，刮除病斑后涂甲基硫菌灵。");
        // The collect count on the screen starts at 0.
        assertEquals("0", detail.binding.collect.getText().toString());

        // Liking answer 1 raises its count to 2.
        like(detail, 1);
        assertEquals("2", likes(detail, 1));
        detail.binding.collect.performClick();
        assertEquals("1", detail.binding.collect.getText().toString());
        detail.binding.comment.performClick();
        detail.replyDialog.inputField.setText("刮下来的树皮要烧掉吗？");
        detail.replyDialog.sendButton.performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("评论成功", R.id.text));
        await(detail, "刮下来的树皮要烧掉吗？");

        // A new activity instance reloads everything from the server, so the comment, collect and
        // like seen here must have been stored.
        QuestionDetailActivity again = open("QS0004");
        await(again, "刮下来的树皮要烧掉吗？");
        assertEquals("1", again.binding.collect.getText().toString());
        assertEquals("2", likes(again, 1));
        like(again, 1); // a second like takes it back
        assertEquals("1", likes(again, 1));
        // A third instance confirms that the take-back was stored, not just shown.
        QuestionDetailActivity third = open("QS0004");
        await(third, "刮下来的树皮要烧掉吗？");
        assertEquals("1", likes(third, 1));
    }

    @Test
    public void anEmptyCommentIsNotSentAndItsDraftIsKept() {
        TestUsers.signIn("老王");
        QuestionDetailActivity detail = open("QS0003");
        detail.binding.comment.performClick();
        detail.replyDialog.sendButton.performClick();
        // An empty send closes the dialog instead of posting anything.
        assertFalse(detail.replyDialog.isShowing());

        detail.binding.comment.performClick();
        detail.replyDialog.inputField.setText("用什么药");
        // Dismissing and reopening shows the same text, so replyDialog keeps its input between
        // openings.
        detail.replyDialog.dismiss();
        detail.binding.comment.performClick();
        assertEquals("用什么药", detail.replyDialog.inputField.getText().toString());
    }

    /**
     * Waits until answers are listed or the header shows its no-data view, so questions without
     * answers also open.
     */
    private static QuestionDetailActivity open(String questionNo) {
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent().putExtra("questionNo", questionNo)).setup().get();
        TestServer.await(() -> !detail.adapter.getData().isEmpty() || detail.header.noData.isShown());
        return detail;
    }

    /** Taps the like of the adapter item at this data index (the header view comes first). */
    private static void like(QuestionDetailActivity detail, int index) {
        detail.binding.recyclerView.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(R.id.likeFlag).performClick();
    }

    private static String likes(QuestionDetailActivity detail, int index) {
        // Waiting for the answer's reply text makes sure its row is laid out before the like count
        // is read.
        await(detail, detail.adapter.getData().get(index).getCommentBean().getReplyContent());
        return ((TextView) detail.binding.recyclerView.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(R.id.likeFlag)).getText().toString();
    }
}
