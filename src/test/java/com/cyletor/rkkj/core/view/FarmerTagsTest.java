/*
 * Tests customer tags against the test server, reusing row, text, profile and fragment from
 * CustomersTest. The first test creates a tag holding two customers, sees it counted in the groups
 * list, renames it and deletes it. The second test adds a custom tag from a farmer's profile and
 * checks that the customer picker's filter offers it and narrows the list to that farmer; it then
 * removes the tag again. The third test checks that empty and duplicate tag names are refused. The
 * local next helper takes the recorded start at once, so each click used with it must start its
 * activity synchronously.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.CustomersTest.row;
import static com.cyletor.rkkj.core.view.CustomersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.personalTags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customer tags: tag groups with their counts, a tag's customers, a farmer's tags, the picker's filter. */
@RunWith(RobolectricTestRunner.class)
public class FarmerTagsTest {

    @Test
    public void tagMadeWithTwoCustomersIsCountedRenamedAndDeleted() {
        TestUsers.signIn("老王");
        FarmerCateActivity groups = Robolectric.setupActivity(FarmerCateActivity.class);
        // The header stays empty until the crop tags load; it lists three crops and then "...".
        TestServer.await(() -> groups.headerBinding.cropText.getText().length() > 0);
        assertEquals("水稻 | 番茄 | 黄瓜...", groups.headerBinding.cropText.getText().toString());
        groups.headerBinding.cropLayout.performClick();
        FarmerCate2Activity crops = next(groups, FarmerCate2Activity.class);
        // Each crop row shows its name and customer count, as in "水稻(1人)".
        TestServer.await(() -> crops.adapter.getData().size() == 7);
        assertEquals("水稻(1人)", text(row(crops.binding.recyclerView, 0), R.id.title));
        groups.binding.addCate.performClick();
        FarmersCateUserAct tag = next(groups, FarmersCateUserAct.class);
        tag.headerBinding.name.setText("老客户");
        tag.binding.addCate.performClick();
        SelectUserActivity pick = next(tag, SelectUserActivity.class);
        TestServer.await(() -> pick.userAdapter.getData().size() == 4);
        // Clicking the icon on the first two rows selects those customers.
        row(pick.binding.recyclerView, 0).findViewById(R.id.icon).performClick();
        row(pick.binding.recyclerView, 1).findViewById(R.id.icon).performClick();
        pick.binding.sure.performClick();
        // The picker's selection reaches the tag screen immediately after sure, with no wait.
        assertEquals(2, tag.adapter.getData().size());
        tag.binding.commit.performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("成功,2秒后自动返回", R.id.text));
        // The new tag shows up in the groups list after the commit succeeds.
        TestServer.await(() -> groups.adapter.getData().size() == 1);
        // Adapter position 1 holds the first tag, because position 0 of this list is taken by the
        // header.
        assertEquals("老客户(2人)", text(row(groups.binding.recyclerView, 1), R.id.title));

        // Clicking an existing tag reopens FarmersCateUserAct with its two members loaded, for
        // renaming.
        row(groups.binding.recyclerView, 1).findViewById(R.id.content).performClick();
        FarmersCateUserAct rename = next(groups, FarmersCateUserAct.class);
        TestServer.await(() -> rename.adapter.getData().size() == 2);
        rename.headerBinding.name.setText("大客户");
        rename.binding.commit.performClick();
        TestServer.await(() -> "大客户(2人)".equals(text(row(groups.binding.recyclerView, 1), R.id.title)));

        row(groups.binding.recyclerView, 1).findViewById(R.id.delete).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The delete click opens a confirm popup, and only its confirm button removes the tag.
        confirm.getContentView().findViewById(R.id.confirm).performClick();
        TestServer.await(() -> groups.adapter.getData().isEmpty());
    }

    @Test
    public void tagsChosenOnAFarmersProfileShowThereAndFilterThePicker() {
        TestUsers.signIn("老王");
        PersonalActivity screen = CustomersTest.profile(102);
        UserPersonalFragment page = CustomersTest.fragment(screen);
        TestServer.await(() -> page.binding.bindingView.binding.tags.getChildCount() == 3); // 黄瓜, 辣椒, 10亩以下
        page.binding.bindingView.binding.tagsTitle.performClick();
        TagsPersonalActivity tags = next(screen, TagsPersonalActivity.class);
        TestServer.await(() -> tags.adapter.getData().size() == 12); // 3 headers, 7 crops, 2 areas
        // Pressing done on the edit field adds the typed name as a new custom tag, growing the
        // list from 12 to 13.
        tags.binding.edit.setText("赊账");
        tags.binding.edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.await(() -> tags.adapter.getData().size() == 13);
        // Clicking the new tag at position 12 assigns it to the farmer, whose profile then shows
        // four tags.
        row(tags.binding.recyclerView, 12).performClick();
        TestServer.await(() -> page.binding.bindingView.binding.tags.getChildCount() == 4);

        FarmersCateUserAct tag = Robolectric.buildActivity(FarmersCateUserAct.class, new Intent(RuntimeEnvironment.getApplication(),
                FarmersCateUserAct.class).putExtra("code", "").putExtra("value", "").putExtra("isCustom", true)).setup().get();
        tag.binding.addCate.performClick();
        SelectUserActivity pick = next(tag, SelectUserActivity.class);
        TestServer.await(() -> pick.userAdapter.getData().size() == 4);
        pick.binding.filter.performClick();
        // The filter popup lists the same 13 tags, with the new custom tag last.
        TestServer.await(() -> pick.filterPopup.tagsAdapter.getData().size() == 13);
        assertEquals("赊账", ((personalTags) pick.filterPopup.tagsAdapter.getData().get(12)).t.getmValue());
        // Choosing that tag narrows the picker to the one customer who carries it.
        row(pick.filterPopup.recyclerView, 12).performClick();
        assertEquals(1, pick.userAdapter.getData().size());
        assertEquals("李大姐", ((CustomerInfo) pick.userAdapter.getData().get(0)).getNikeName());

        page.binding.bindingView.binding.tagsTitle.performClick();
        TagsPersonalActivity again = next(screen, TagsPersonalActivity.class);
        TestServer.await(() -> again.adapter.getData().size() == 13);
        // Removing the tag in the tag screen takes the profile back to three tags.
        row(again.binding.recyclerView, 12).findViewById(R.id.delete_tags).performClick();
        TestServer.await(() -> page.binding.bindingView.binding.tags.getChildCount() == 3);
    }

    @Test
    public void emptyAndTakenTagNamesAreRefused() {
        TestUsers.signIn("老王");
        FarmersCateUserAct tag = Robolectric.buildActivity(FarmersCateUserAct.class, new Intent(RuntimeEnvironment.getApplication(),
                FarmersCateUserAct.class).putExtra("code", "").putExtra("value", "").putExtra("isCustom", true)).setup().get();
        // Committing with no name is refused at once with a toast.
        tag.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("请填写标签名称", R.id.text));

        TagsPersonalActivity tags = Robolectric.buildActivity(TagsPersonalActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TagsPersonalActivity.class).putExtra("userId", "101")).setup().get();
        // Pressing done with an empty field is refused.
        tags.binding.edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.await(() -> ShadowToast.showedCustomToast("标签名称不能为空", R.id.text));
        tags.binding.edit.setText("水稻");
        // A name that already exists, here an existing crop tag, is refused.
        tags.binding.edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.await(() -> ShadowToast.showedCustomToast("标签已存在", R.id.text));
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Reads the recorded start without waiting, unlike DocModelTest's next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
