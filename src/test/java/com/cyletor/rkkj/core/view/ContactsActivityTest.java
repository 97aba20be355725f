/*
 * Tests the contacts screen against the shared server. Before each test, contact and SMS
 * permissions are granted and a new retailer signs in. PhoneBook.install supplies the device
 * contacts, then the screen's rows are checked: registered, invitable, bound or other role.
 * Inviting leads either to an SMS intent or to a server invitation. The invitation records screen
 * and the unread badge in BindingLiveData follow from those invitations. row waits for a
 * RecyclerView position to be laid out before returning it, and text reads a TextView inside that
 * row.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.PhoneBook;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.utils.BindingLiveData;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.context.AppSettings;

/** Phone contacts: who is registered, SMS invitation, binding invitations and their records. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    @Before
    public void grant() {
        // Runs before every test, so each test has permissions granted and its own new retailer
        // with no earlier invitations.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        TestUsers.signIn("老王");
    }

    @Test
    public void invitesAnUnregisteredContactBySmsAndAFarmerToBind() {
        // Entries are "name:number". This number is written with spaces, yet its row still shows
        // as an existing account.
        PhoneBook.install(Arrays.asList("孙菜农:139 0000 0105", "王邻居:13712345678"));
        ContactsActivity screen = Robolectric.setupActivity(ContactsActivity.class);
        // The list is filled only after the server answers which numbers are registered, so the
        // test waits for both rows.
        TestServer.await(() -> screen.adapter.getData().size() == 2);
        View farmer = row(screen.binding.recyclerView, 0), other = row(screen.binding.recyclerView, 1);
        assertEquals("已有绿田助手账号", text(farmer, R.id.title));
        assertEquals("昵称：孙菜农", text(farmer, R.id.nikename));
        assertEquals("号码：13712345678", text(other, R.id.nikename));

        other.findViewById(R.id.status).performClick();
        // The SMS intent may be started after the click returns, so the test waits for it before
        // taking it.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:13712345678", sms.getDataString());
        // The message text is the app's own sms_invite_text resource, passed as the sms_body
        // extra.
        assertEquals(screen.getString(R.string.sms_invite_text), sms.getStringExtra("sms_body"));

        farmer.findViewById(R.id.status).performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("邀请成功", R.id.text));
        // A record for the farmer just invited, marked for re-invite, appears on the records
        // screen.
        BindingBackActivity records = Robolectric.setupActivity(BindingBackActivity.class);
        View record = row(records.binding.recyclerView, 0);
        assertEquals("孙菜农", text(record, R.id.name));
        assertEquals("再次邀请", text(record, R.id.state));
        record.findViewById(R.id.state).performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("已再次邀请", R.id.text));
    }

    @Test
    public void anAcceptedInvitationIsListedAndItsBadgeClearsOnOpeningTheRecords() {
        PhoneBook.install(Arrays.asList("赵小麦:13900000104"));
        ContactsActivity screen = Robolectric.setupActivity(ContactsActivity.class);
        TestServer.await(() -> screen.adapter.getData().size() == 1);
        row(screen.binding.recyclerView, 0).findViewById(R.id.status).performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("邀请成功", R.id.text));
        // Requests the unread count of answered invitations directly, as the home screen would, to
        // fill the badge.
        new HomeRepository().unReadCountBind(AppSettings.getLoginUser().getAccessToken());
        TestServer.await(() -> Integer.valueOf(1).equals(BindingLiveData.getInstance().getValue()));

        BindingBackActivity records = Robolectric.setupActivity(BindingBackActivity.class);
        assertEquals("去联系", text(row(records.binding.recyclerView, 0), R.id.state));
        // Opening the records screen resets the badge from 1 to 0, which may happen after the
        // screen is set up.
        TestServer.await(() -> Integer.valueOf(0).equals(BindingLiveData.getInstance().getValue()));
    }

    @Test
    public void boundFarmersAndOtherRolesCannotBeInvited() {
        PhoneBook.install(Arrays.asList("老张:13900000101", "陈教授:13900000201"));
        ContactsActivity screen = Robolectric.setupActivity(ContactsActivity.class);
        TestServer.await(() -> screen.adapter.getData().size() == 2);
        // The row order follows the adapter, not the phone book: the bound farmer is at 1 and the
        // other role is at 0.
        View bound = row(screen.binding.recyclerView, 1);
        assertEquals("已绑定", text(bound, R.id.status));
        assertEquals("无法绑定", text(row(screen.binding.recyclerView, 0), R.id.status));

        bound.findViewById(R.id.status).performClick();
        // A bound farmer's button does not invite again; it only shows this toast.
        TestServer.await(() -> ShadowToast.showedCustomToast("该农户已是您的客户", R.id.text));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits until RecyclerView has made a holder for the position, since rows exist only after
     * layout. It then returns that row's view.
     */
    static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
