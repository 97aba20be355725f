/*
 * Follows one planting plan through its whole life in a single test. A plan is created for the
 * tomato crop, each of its four major stages is filled through the stage editor, and the plan is
 * committed. The test then finds the plan under my plans and reopens it read-only to see a saved
 * stage. Screens are chained by the next helper, which waits for a recorded start, checks the
 * target class and builds that activity from the recorded intent. pickFirst confirms a selector
 * dialog with its default choice, and fill enters every stage field after first checking that an
 * empty form is refused.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.DocModelMajorCycle;
import com.cyletor.rkkj.bean.DocModelMine;
import com.cyletor.rkkj.custom.RkSelector;
import com.cyletor.rkkj.custom.StageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Planting plans: create one for a crop, fill its stages, commit it, and find it under my plans. */
@RunWith(RobolectricTestRunner.class)
public class DocModelTest {

    @Test
    public void createFillCommitAndFindUnderMyPlans() {
        TestUsers.signIn("方案王");
        DocModelActivity home = Robolectric.setupActivity(DocModelActivity.class);
        // The first card opens the plan creation screen.
        home.binding.card0.performClick();
        DocModelCreateActivity create = next(home, DocModelCreateActivity.class);

        create.binding.addCrop.performClick();
        SelectCropToCamera crops = next(create, SelectCropToCamera.class);
        TestServer.await(() -> crops.adapter.getData().size() > 0);
        int tomato = 0;
        while (crops.adapter.getData().get(tomato).isHeader || !"番茄".equals(crops.adapter.getData().get(tomato).t.getName())) tomato++;
        crops.onItemClick(crops.adapter, null, tomato);
        crops.binding.sure.performClick();
        // Running queued main-thread work lets the crop choice reach the create screen before
        // cropName is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("番茄", create.binding.cropName.getText().toString());
        // Each of the four selectors gets its first offered value through its dialog.
        for (RkSelector s : new RkSelector[]{create.binding.plantingPattern, create.binding.quality,
                create.binding.properScale, create.binding.programCategory}) pickFirst(s);
        create.binding.breedName.setText("粉果");
        create.binding.mainArea.setText("武汉");
        create.binding.create.performClick();

        DocModelMajorCycleAct major = next(create, DocModelMajorCycleAct.class);
        // A new plan starts with four major stages.
        TestServer.await(() -> major.adapter.getData().size() == 4);
        major.binding.commit.performClick();
        // Committing before any stage is filled is refused with a toast naming the first stage.
        TestServer.await(() -> ShadowToast.showedCustomToast("请先填写育苗期", R.id.text));

        for (int i = 0; i < 4; i++) {
            major.onItemClick(major.adapter, null, i);
            fill(next(major, DocModelSmallCycleAct.class), "节点" + i);
            // The loop index is copied into an effectively final local so the lambda can use it.
            int stage = i;
            // isEditFlag turns true once the stage's data is saved; waiting on it keeps the next
            // stage from opening before this save returns.
            TestServer.await(() -> ((DocModelMajorCycle) major.adapter.getData().get(stage)).isEditFlag());
        }
        major.binding.commit.performClick();
        DocModelCommitSuccess success = next(major, DocModelCommitSuccess.class);
        success.binding.look.performClick();
        DocModelOfMineActivity mine = next(success, DocModelOfMineActivity.class);
        TestServer.await(() -> mine.adapter.getData().size() == 1);
        DocModelMine.RecordsBean plan = (DocModelMine.RecordsBean) mine.adapter.getData().get(0);
        assertEquals("番茄", plan.getCropName());
        assertEquals("露天栽培", plan.getPlantingPatternMsg());
        // A committed plan has status 0 and appears under the to-be-reviewed filter rather than
        // the not-committed one.
        assertEquals(0, plan.getProgramStatus());
        mine.binding.noCommit.performClick();
        TestServer.await(() -> mine.adapter.getData().isEmpty());
        mine.binding.toBeReview.performClick();
        TestServer.await(() -> mine.adapter.getData().size() == 1);

        // opened again (read-only now), a stage shows what was saved
        mine.onItemClick(mine.adapter, null, 0);
        DocModelMajorCycleAct again = next(mine, DocModelMajorCycleAct.class);
        TestServer.await(() -> again.adapter.getData().size() == 4);
        again.onItemClick(again.adapter, null, 0);
        DocModelPreActivity pre = next(again, DocModelPreActivity.class);
        // Only one node was filled in per stage, so the stage list shows one row.
        TestServer.await(() -> pre.binding.stageList.getChildCount() == 1);
        assertEquals("育苗期", pre.binding.name.getText().toString());
        // Both pickers took their first option, so start and end show the same period.
        assertEquals("一月上旬-一月上旬", pre.binding.time.getText().toString());
        assertEquals("节点0", ((TextView) pre.binding.stageList.getChildAt(0).findViewById(R.id.stage_name)).getText().toString());
    }

    /** Fills a stage as a user does; an empty form is refused first, where the code checks. */
    private static void fill(DocModelSmallCycleAct stage, String node) {
        // The stage editor must load its stage before save can be clicked.
        TestServer.await(() -> stage.stage != null);
        stage.binding.save.performClick();
        // The empty-form toast is asserted without waiting, so this check runs synchronously on
        // the click.
        assertTrue(ShadowToast.showedCustomToast("请填写完整", R.id.text));
        pickFirst(stage.binding.startTime);
        pickFirst(stage.binding.endTime);
        stage.binding.riskFactor.setText("天气风险");
        // The form starts with one StageView node, whose fields are filled in directly.
        StageView view = (StageView) stage.binding.stageList.getChildAt(0);
        view.binding.stageName.setText(node);
        view.binding.referPeriod.setText("播种后10天");
        view.binding.technicalMeasures.setText("水肥措施");
        view.binding.remark.setText("注意保温");
        stage.binding.save.performClick();
        // A successful save finishes the editor.
        TestServer.await(stage::isFinishing);
    }

    private static void pickFirst(RkSelector selector) {
        // The click opens an AlertDialog, and getLatestDialog fetches it.
        selector.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A 10 ms idle lets the selector apply the confirmed value before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // peekNextStartedActivity does not consume the intent, so the wait leaves it for
        // getNextStartedActivity on the next line.
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
