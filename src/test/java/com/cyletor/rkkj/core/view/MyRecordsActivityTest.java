/*
 * Robolectric tests of the identification-record screens against the test server. The first signs
 * in, runs an identification through IntelligentActivityTest.identify, and finds the new record in
 * MyRecordsActivity's "f0" fragment. It then opens the record's detail and its advice link, posts
 * a question on the record through ReleaseRepository, and checks the question in a freshly opened
 * detail. The second lists a farmer's records by id and opens one. Lists load and lay out
 * asynchronously, so every view lookup sits behind a TestServer.await in open or row.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.TestPhotos;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Identification records: mine (from the identifications made) and a farmer's, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsActivityTest {

    @Test
    public void myIdentificationShowsInRecordsAndOpensItsDetail() {
        TestUsers.signIn("老王");
        IntelligentActivityTest.identify(new Intent(RuntimeEnvironment.getApplication(), IntelligentActivity.class)
                .putExtra("path", TestPhotos.jpeg(IntelligentActivityTest.RICE_BLAST).getPath()).putExtra("type", 1));
        MyRecordsActivity records = Robolectric.setupActivity(MyRecordsActivity.class);
        // The fragment appears only after the activity has run, so the test waits for the tag to
        // resolve; casting earlier would give null and fail on mine.binding.
        TestServer.await(() -> records.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecordsFragment mine = (RecordsFragment) records.getSupportFragmentManager().findFragmentByTag("f0");
        // Position 1, the second row, is the record whose name is checked below; the click fires
        // the detail intent read on the next step.
        row(mine.binding.recyclerView, 1).performClick();
        assertEquals("稻瘟病", mine.adapter.getData().get(1).t.getPdName());

        // getNextStartedActivity hands back the intent the row click started; open checks its
        // target and waits until the detail has loaded.
        MyRecordDetailActivity detail = open(shadowOf(records).getNextStartedActivity());
        assertEquals(2, detail.binding.contentView0.getChildCount());
        detail.binding.topOne.performClick();
        Intent advice = shadowOf(detail).getNextStartedActivity();
        assertEquals(ResultAdviseActivity.class.getName(), advice.getComponent().getClassName());
        // The advice screen receives the record's disease id as a String extra, not a number.
        assertEquals("1001", advice.getStringExtra("pdId"));

        // a question asked about the record shows in its detail and opens
        com.cyletor.rkkj.core.data.ReleaseRepository release = new com.cyletor.rkkj.core.data.ReleaseRepository();
        // The question is tied to the record by its discernNo and sent with the signed-in user's
        // token, so the record's detail can show it.
        java.util.Map<String, Object> ask = new java.util.HashMap<>();
        ask.put("accessToken", app.context.AppSettings.getLoginUser().getAccessToken());
        ask.put("discernNo", mine.adapter.getData().get(1).t.getDiscernNo());
        ask.put("quizDesc", "叶片褐斑越来越多");
        ask.put("fertilizeDrugState", "未用药");
        ask.put("occurrenceArea", 1);
        ask.put("weatherTagExtra", "连续阴雨");
        release.releaseQuestion(ask);
        // The intent from the first click was already taken off the shadow's queue, so a new click
        // is needed to get a fresh detail intent.
        row(mine.binding.recyclerView, 1).performClick();
        MyRecordDetailActivity asked = open(shadowOf(records).getNextStartedActivity());
        // The question text arrives after the detail's own load, so the test polls until it
        // matches.
        TestServer.await(() -> "叶片褐斑越来越多".equals(asked.binding.question.getText().toString()));
    }

    @Test
    public void aFarmersRecordsListAndOpen() {
        TestUsers.signIn("老王");
        // The "id" extra selects whose records the list shows; here it is farmer 101.
        DiscernListActivity list = Robolectric.buildActivity(DiscernListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscernListActivity.class).putExtra("id", "101")).setup().get();
        row(list.binding.recyclerView, 1).performClick();
        assertEquals("番茄晚疫病", list.adapter.getData().get(1).t.getPdName());

        assertEquals("番茄晚疫病", open(shadowOf(list).getNextStartedActivity()).binding.name.getText().toString());
    }

    /**
     * Fails at once if the intent targets another screen, then builds the detail and treats a
     * non-empty name as the sign that its data has arrived.
     */
    private static MyRecordDetailActivity open(Intent intent) {
        assertEquals(MyRecordDetailActivity.class.getName(), intent.getComponent().getClassName());
        MyRecordDetailActivity detail = Robolectric.buildActivity(MyRecordDetailActivity.class, intent).setup().get();
        TestServer.await(() -> detail.binding.name.getText().length() > 0);
        return detail;
    }

    /**
     * findViewHolderForAdapterPosition returns null until that row is laid out. Each poll advances
     * the main looper by 20 ms before checking, so the final lookup is non-null.
     */
    private static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
