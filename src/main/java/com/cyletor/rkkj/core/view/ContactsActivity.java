/*
 * Shows the device address book split into two groups by a per-contact server flag, with letter
 * jumping, text search and a per-row action button. On start it asks for the contacts permission
 * and reads the device contacts. It sends their phone numbers to the view model, and the observed
 * reply is matched index by index with the local contacts, then grouped and shown. Search filters
 * contactList and tags matches with the typed keyword. Depending on the flag, the row button
 * either asks for SMS permission and starts an invite check, or calls the unbind endpoint.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ContactsAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.bean.ContactsBean;
import com.cyletor.rkkj.core.vm.ContactsViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.ContactsLayoutBinding;

import app.context.AppSettings;
import app.log.Logs;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.mapping.SendSmsCallback;

import app.util.CommonUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ContactsActivity
    extends BaseActivity<ContactsViewModel, ContactsLayoutBinding>
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  public ContactsAdapter adapter;
  /**
   * Device contacts in the order their phone numbers were sent; the reply entry at index i is
   * paired with the entry at index i here, so both must keep the same order and length.
   */
  public List<ContactsBean> contactsBeans;
  /**
   * Full list used when the search box is empty: the flag 1 or -1 group first, then the flag 0
   * group. Filtering builds new lists from it and never removes entries from it.
   */
  public List<ContactInfoResp> contactList = new ArrayList<>();
  public List<ContactInfoResp> farmerContacts = new ArrayList<>();
  public List<ContactInfoResp> inviteContacts = new ArrayList<>();

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleWithEllipsis("手机通讯录");
    showLoading();
    adapter = new ContactsAdapter();
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    binding.recyclerView.addItemDecoration(
        new SimpleDecoration(
            this,
            AutoSizeUtils.mm2px(AppSettings.getAppContext(), 60.0F),
            0,
            1));
    binding.recyclerView.setAdapter(adapter);
    binding.sideBar.setOnSelectIndexItemListener(
        letter -> {
          // findPositionByInitial gives -1 when no row matches that letter; an offset of 0 aligns
          // the found row with the top of the list.
          int sectionForSection = adapter.findPositionByInitial(letter.charAt(0));
          Logs.debug(sectionForSection);
          if (sectionForSection != -1) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(sectionForSection, 0);
          }
        });

    binding
        .search
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // Runs on every edit with the whole current text, so each filter starts again from
                // contactList rather than narrowing the previous result.
                ContactsActivity.filterContacts(ContactsActivity.this, s.toString());
              }
            });
  }

  public static void filterContacts(ContactsActivity activity, String s) {

    // Hidden first; updateList shows it again if nothing matches.
    activity.binding.emptyView.setVisibility(View.GONE);
    if (s.isEmpty()) {

      Stream source = activity.contactList.stream();
      Stream cleared =
          source.map((Function<ContactInfoResp, ContactInfoResp>) ContactsActivity::clearKeyWord);
      // The map is lazy, so this collect is what clears the keyword on each entry. The collected
      // list is not used, because the entries inside contactList are changed in place and then
      // shown.
      cleared.collect(Collectors.toList());
      activity.updateList(activity.contactList);
    } else {

      Stream source = activity.contactList.stream();
      Stream filtered =
          source
              .filter(
                  (Predicate<ContactInfoResp>)
                      contact -> {
                        // Flag 1 or -1 entries match on nickname or local name; other entries
                        // match on phone number or local name. Example: typing 138 matches a flag
                        // 0 contact whose number contains 138, but a flag 1 contact only if its
                        // nickname or name contains it.
                        if (contact.getIsNdjFarmer() == 1 || contact.getIsNdjFarmer() == -1) {
                          return contact.getNikeName().contains(s)
                              || contact.getContactsBean().getName().contains(s);
                        } else {

                          return contact.getContactsBean().getPhoneNum().contains(s)
                              || contact.getContactsBean().getName().contains(s);
                        }
                      });
      // The keyword is set on the same objects held in contactList, so they keep it until the box
      // is cleared.
      Stream marked =
          filtered
              .map(
                  (Function<ContactInfoResp, ContactInfoResp>)
                      contactInfoResp -> withKeyWord(s, contactInfoResp));
      List<ContactInfoResp> contactInfoResps = (List<ContactInfoResp>) marked.collect(Collectors.toList());
      activity.updateList(contactInfoResps);
    }
  }

  public static ContactInfoResp clearKeyWord(ContactInfoResp resp) {
    resp.setKeyWord("");
    return resp;
  }

  public static ContactInfoResp withKeyWord(String key, ContactInfoResp resp) {
    resp.setKeyWord(key);
    return resp;
  }

  public final void updateList(List<ContactInfoResp> list) {
    // Null and empty both give the adapter a new empty list and show the empty view.
    if (list == null || list.isEmpty()) {
      adapter.setNewData(new ArrayList<>());
      binding.emptyView.setVisibility(View.VISIBLE);
    } else {
      binding.emptyView.setVisibility(View.GONE);
      adapter.setNewData(list);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the status child view acts: flag 0 rows start an invite, flag 1 rows call unbind, and
    // any other flag such as -1 does nothing.
    if (view.getId() == R.id.status) {
      if (this.adapter.getData().get(position).getIsNdjFarmer() == 0) {
        final String phoneNumber = this.adapter.getData().get(position).getContactsBean().getPhoneNum();
        final RxPermissions permissionRequester = new RxPermissions(this);
        // The permission is requested on each tap; sendInvite receives the grant result.
        permissionRequester
            .request(Manifest.permission.SEND_SMS)
            .subscribe(granted -> sendInvite(phoneNumber, granted));

      } else if (this.adapter.getData().get(position).getIsNdjFarmer() == 1) {
        viewModel.model.addDisposable(
            RetailerApi.unbindCustomer(
                this.adapter.getData().get(position).getUserId(),
                new BaseObserver() {
                  @Override
                  public void onSuccess(Object obj) {
                    // The result arrives untyped and is cast to boolean to pick one of two toasts.
                    boolean success = (boolean) obj;
                    AppSettings.showLongToast(success ? "邀请成功" : "邀请失败");
                  }

                  @Override
                  public void onFailure(String errMsg) {
                    AppSettings.showLongToast(errMsg);
                  }
                }));
      }
    }
  }

  public void sendInvite(String phone, Boolean aBoolean) throws Exception {

    // The number reaches the registration check only when permission was granted; its callback
    // receives this screen and the number.
    if (aBoolean) {
      viewModel.model.addDisposable(
          RetailerApi.checkMobileRegistered(phone, new SendSmsCallback(this, phone)));
    } else {
      AppSettings.showLongToast("您已拒绝短信权限，请重新点击或进入设置打开");
    }
  }

  @Override
  public void initView() {

    // Registered before the permission request below, so the reply started from the contacts
    // callback already has an observer.
    viewModel
        .model
        .getGetContactsInfo()
        .observe(
            this,
            resp -> {
              for (int i = 0; i < resp.size(); i++) {
                resp.get(i).setContactsBean(contactsBeans.get(i));
                // Flag 0 goes to the invite group, and 1 or -1 to the other group; any other value
                // lands in neither and is never shown.
                switch (resp.get(i).getIsNdjFarmer()) {
                  case 0:
                    inviteContacts.add(resp.get(i));
                    break;
                  case -1:
                  case 1:
                    farmerContacts.add(resp.get(i));
                    break;
                }
              }
              if (!farmerContacts.isEmpty()) {
                // The first entry of each group carries that group's heading text.
                farmerContacts.get(0).setTitle("已有绿田助手账号");
              }
              if (!inviteContacts.isEmpty()) {
                inviteContacts.get(0).setTitle("他们还没有绿田助手账号，去邀请");
              }
              contactList.clear();
              contactList.addAll(farmerContacts);
              contactList.addAll(inviteContacts);
              updateList(contactList);
              showContent();
            });

    new RxPermissions(this)
        .request(Manifest.permission.READ_CONTACTS)
        .compose(CommonUtils::ensurePermission)
        .subscribe(
            granted -> {
              if (granted) {
                CommonUtils.readContacts(
                    contactsBean -> {
                      // Kept so the observer can attach each reply entry to the device contact at
                      // the same index.
                      this.contactsBeans = contactsBean;
                      Stream source = contactsBean.stream();
                      Stream phones =
                          source.map((Function<ContactsBean, String>) ContactsBean::getPhoneNum);
                      viewModel.getContactsInfo((List) phones.collect(Collectors.toList()));
                    });
              } else {
                AppSettings.showLongToast("您已拒绝联系人权限，请重新进入或至设置打开");
              }
            });
  }
}
