/*
 * Runs a one-to-one chat screen over V2TIM messages for a peer whose id arrives as the "toUserId"
 * extra, optionally carrying a QuestionDetail to open a new consultation. After the view model's
 * history feed delivers its first page, the screen scrolls to the bottom, subscribes to the event
 * bus for live messages and read receipts, and marks the conversation read. For peers of role 2 or
 * 3, a status string kept in getStatus2() drives the input box, the end-consultation popups and
 * whether onClick may send. The status comes from a server lookup, a new record, or custom
 * messages that arrive live.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ChatAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ImItemBeanNew;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.core.vm.ChatViewModel;
import com.cyletor.rkkj.databinding.ChatActBinding;
import app.common.TextHelper;
import app.common.Uploader;
import app.ui.popup.ConfirmPopup;
import app.ui.popup.TextPopup;
import app.log.Logs;
import app.context.AppSettings;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.function.Consumer;
import java.util.stream.Stream;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity<ChatViewModel, ChatActBinding> implements View.OnClickListener, BaseQuickAdapter.UpFetchListener {

    /**
     * Stays null until initData runs, which is why the messageList observer returns early when it
     * is null.
     */
    public ChatAdapter adapter;
    /**
     * Must be numeric when no detail is passed, because findImId parses it with Integer.parseInt,
     * which throws NumberFormatException otherwise.
     */
    public String userId;
    /**
     * Null until findImId or insertRecord2 answers; onEndConsultClick does nothing while it is
     * null.
     */
    public String diagnosisNo;

    /**
     * Without a "detail" extra, a role 2 or 3 peer gets its existing record looked up instead of a
     * new one being inserted.
     */
    public static void startChat(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("toUserId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The detail makes handleUserInfo insert a new record and then send the detail's images as the
     * first message.
     */
    public static void startChatWithDetail(Context context, String userId, QuestionDetail detail) {
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("toUserId", userId);
        bundle.putSerializable("detail", detail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        showLoading();
        userId = getStringExtra("toUserId");

        // addData(0, ...) prepends each page, so older history fetched through onUpFetch lands
        // above what is already shown.
        viewModel.messageList.observe(this, messages -> {
            if (adapter == null)
                return;
            // "First" means the list was empty before this page. If the first page is itself
            // empty, later pages still count as first, so the registration guard below prevents a
            // second event-bus registration.
            boolean first = adapter.getData().isEmpty();
            adapter.addData(0, messages);
            if (first) {
                // 初次进入聊天界面
                binding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
                if (!CommonUtils.isEventBusRegistered(this)) {
                    CommonUtils.registerEventBus(this);
                }
                viewModel.markRead(userId);
            }
            adapter.setUpFetching(false);
            // 没有更多历史消息时关闭加载历史消息
            if (!first && messages.isEmpty())
                adapter.setUpFetchEnable(false);
        });
        // Redraws the whole list, which lets already-added outgoing items show their updated
        // state.
        viewModel.sentMessage.observe(this, x -> adapter.notifyDataSetChanged());
        viewModel.getStatus2().observe(this, s -> onConsultStateChanged(s));

        CommonUtils.runOnReady(this::loadUserInfo);
    }

    public void loadUserInfo() {
        // The observer is attached before the request on the next line is issued, so the answer
        // cannot be missed.
        viewModel.personalRepository.userInfo().observe(this, this::handleUserInfo);
        viewModel.personalRepository.userInfo(AppSettings.getLoginUser().getAccessToken(), userId);
    }

    public void handleUserInfo(PersonalInfoBean info) {
        // Only roles 1, 2 and 3 are handled; for any other role, showContent is never called and
        // the loading view stays up.
        if (info.getUserRoleType() == 1) {
            // For role 1, history loading waits for the second user-info call; the dial button
            // appears only when getCanCall() is 1.
            viewModel.getUserInfo().observe(this, userInfo -> {
                if (userInfo.getCanCall() == 1) {
                    // 允许拨打电话,才显示打电话
                    binding.vgPhoneCall.setVisibility(View.VISIBLE);
                    binding.vgPhoneCall.setOnClickListener(v -> {
                        // 启动拨号界面
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + userInfo.getMobile());
                        intent.setData(data);
                        startActivity(intent);
                    });
                }
                // A non-empty note name wins over the nickname.
                setTitleWithEllipsis(TextHelper.isNullOrEmpty(userInfo.getNoteName()) ?
                        userInfo.getNikeName() : userInfo.getNoteName());
                viewModel.loadC2CHistory(userId);
                showContent();
            });
            viewModel.personalRepository.userInfo2(userId);
        } else if (info.getUserRoleType() == 2 || info.getUserRoleType() == 3) {
            setTitleWithEllipsis(info.getNikeName());
            setRightButtonText("结束会话");
            setupEndButton();
            QuestionDetail detail = getSerializableExtra("detail", QuestionDetail.class);
            // When no detail is passed, a missing or empty diagnosis number marks the conversation
            // ended ("3"); otherwise the status is queried for that number.
            if (detail == null){
                viewModel.getImFindId2().observe(this, obj ->{
                    if (obj != null && obj.getDiagnosisNo() != null && !obj.getDiagnosisNo().isEmpty()) {
                        diagnosisNo = obj.getDiagnosisNo();
                        viewModel.queryStatus(diagnosisNo);
                    } else
                        viewModel.getStatus2().setValue("3");
                });
                viewModel.findImId(Integer.parseInt(userId));
            } else{
                // With a detail, the status is set to "1" at once; the images go out only after
                // insertRecord2 returns the new diagnosis number.
                viewModel.getStatus2().setValue("1");
                viewModel.getInsertRecord2().observe(this, bean -> {
                    diagnosisNo = bean.getDiagnosisNo();
                    uploadDiagnosisImages(detail); // 发送图片消息
                });
                viewModel.insertRecord2(userId);
            }
            // History loads at the same time as the status lookup or record insert, not after it.
            viewModel.loadC2CHistory(userId);
            showContent();
        }
    }


    /**
     * "1" enables typing, "2" asks the user to accept or refuse a request to end, and "3" locks
     * the input and clears the right button text; any other value is ignored.
     */
    public void onConsultStateChanged(String state) {
        switch (state) {
            case "1": {
                binding.etInputMessage.setFocusableInTouchMode(true);
                break;
            }
            case "2": {
                binding.etInputMessage.setFocusableInTouchMode(false);
                CommonUtils.hideKeyboard(this);
                ConfirmPopup dialog = new ConfirmPopup(this);
                dialog.cancelListener = () -> viewModel.changeStatus2(diagnosisNo, "1");
                dialog.confirmListener = () -> viewModel.changeStatus2(diagnosisNo, "3");
                dialog.setTitleAndMessage("", "专家请求结束当前会话，确认直接关闭会话，取消则继续咨询");
                dialog.setPopupGravity(Gravity.CENTER);
                // Back and outside taps are disabled, so the dialog closes only through a choice:
                // cancel resumes with "1", confirm ends with "3".
                dialog.setBackPressEnable(false);
                dialog.setOutSideDismiss(false);
                dialog.showPopupWindow();
                break;
            }
            case "3": {
                setRightButtonText("");
                binding.etInputMessage.setFocusableInTouchMode(false);
                CommonUtils.hideKeyboard(this);
                break;
            }
        }
    }

    public void setupEndButton() {
        // The end-consultation handler is attached through setRetryListener.
        setRetryListener(this::onEndConsultClick);
    }//结束问诊

    public void onEndConsultClick(View v) {
        CommonUtils.hideKeyboard(this);
        // Does nothing until both the diagnosis number and a status are known.
        if (diagnosisNo == null || viewModel.getStatus2().getValue() == null) return;
        if (viewModel.getStatus2().getValue().equals("2")) {
            AppSettings.showLongToast("您已请求过结束会话，耐心等待一下~");
        } else {
            ConfirmPopup dialog = new ConfirmPopup(this)
                    .setTitleAndMessage("", "确定要结束当前会话？结束后专家将不能再给您发消息");
            // Cancelling just closes the dialog and leaves the status unchanged.
            dialog.cancelListener = null;
            dialog.confirmListener = () -> viewModel.changeStatus2(diagnosisNo, "3");
            dialog.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    /**
     * Splits the detail's replenish images into ones that are already http URLs and local files,
     * uploads only the local files, and puts the already-sent URLs first in the list that replaces
     * the originals. Example: [local a, url b, local c] becomes [b, a', c'].
     */
    public void uploadDiagnosisImages(QuestionDetail detail) {
        List<String> sentUrls = new ArrayList<>();
        List<String> unSentFiles = new ArrayList<>();
        Stream images = detail.getQuizInfo().getReplenishImg().stream();
        Consumer sorter = (Consumer<String>) s -> {
            if (TextHelper.isHttpUrl(s))
                sentUrls.add(s);
            else
                unSentFiles.add(s);
        };
        images.forEach(sorter);

        // The total counts every image, including those already online, so two uploads out of
        // three images start at "1/3".
        int total = detail.getQuizInfo().getReplenishImg().size();
        showLoadingDialog(String.format("正在发送图片(%s/%s)..", 1, total));
        Uploader uploader = new Uploader();
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        // Upload results come back as relative paths. Each one is prefixed with the "rkkj.storage"
        // system property, or with a default base when that property is unset.
        Disposable d = uploader.uploadAllToFolder(unSentFiles, "ai-identification", new Uploader.UploadCallback() {
            @Override
            public void upLoadDone(List<String> urls) {
                List<String> completeUrls = new ArrayList<>();
                for (String url : urls) {
                    completeUrls.add(String.format(System.getProperty("rkkj.storage", "https://storage.example/") + "%s", url));
                }
                sentUrls.addAll(completeUrls);
                detail.getQuizInfo().setReplenishImg(sentUrls);
                V2TIMMessage message = viewModel.createSendDiscernResult(detail, userId);
                adapter.addData(CommonUtils.toItemBean(message));
                binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
                dismissLoadingDialog();
            }

            @Override
            public void onError() {
                dismissLoadingDialog();
                AppSettings.showLongToast("失败，请检查网络后重试");
            }

            @Override
            public void progress(int progress) {
                String text = String.format("正在发送图片(%s/%s)..", progress, total);
                // Progress rewrites the text of the shared loading dialog, looking up its tips
                // view lazily on the first update; nothing happens if no dialog exists.
                TextPopup dialog = ChatActivity.this.loadingDialog;
                if (dialog != null) {
                    if (dialog.messageView == null) {
                        dialog.messageView = (TextView) dialog.findViewById(R.id.tips);
                    }
                    dialog.messageView.setText(text);
                }
            }
        });
        // The upload's Disposable is handed to the view model through addDisposable.
        viewModel.addDisposable(d);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化输入监听
        binding.voiceButton.setOnClickListener(this);
        binding.pic.setOnClickListener(this);
        binding.album.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.etInputMessage.setOnClickListener(this);

        adapter = new ChatAdapter();
        adapter.setUpFetchListener(this);
        adapter.setUpFetchEnable(true);
        // Up-fetch fires when the list is scrolled to within position 2 of the top.
        adapter.setStartUpFetchPosition(2);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Receives the permission result; the picker allows one image plus camera capture, and its
     * result returns under request code 123.
     */
    public void openImagePicker(Boolean granted) throws Exception {
        if (!granted) return;
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 178.0F))
                .restrictOrientation(-1)
                .theme(R.style.GalleryTheme)
                .thumbnailScale(0.85F)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.cyletor.rkkj.utils.MFileProvider"))
                .imageEngine(new GlideEngine())
                .forResult(123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path is used, which matches maxSelectable(1).
        if (requestCode == 123 && resultCode == RESULT_OK) {
            List<String> fileUrls = Matisse.obtainPathResult(data);
            adapter.addData(CommonUtils.toItemBean(viewModel
                    .createSendFile(fileUrls.get(0), userId)));
            binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        // A null status does not block sending; only "2" and "3" do.
        boolean allow = true;
        if (viewModel.getStatus2().getValue() != null && viewModel.getStatus2().getValue().equals("2")) {
            // 专家请求结束中不能发消息
            allow = false;
            AppSettings.showLongToast("专家请求结束中，不可以发送消息");
        } else if (viewModel.getStatus2().getValue() != null && viewModel.getStatus2().getValue().equals("3")) {
            // 已经结束不能发消息
            allow = false;
            AppSettings.showLongToast("会话已结束，不可以发送消息");
        }
        if (!allow) return;
        switch (v.getId()) {
            // The voice, picture and album buttons all request the same permissions and open the
            // image picker.
            case R.id.voice_button:
            case R.id.pic:
            case R.id.album:
                new com.tbruyelle.rxpermissions2.RxPermissions(this)
                        .request(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::openImagePicker);
                break;
            case R.id.et_input_message:
                binding.etInputMessage.setFocusableInTouchMode(true);
                binding.etInputMessage.requestFocus();
                CommonUtils.showKeyboard(binding.etInputMessage);
                if (!TextUtils.isEmpty(binding.etInputMessage.getText())) {
                    binding.etInputMessage.setSelection(binding.etInputMessage.getText().length());
                }
                break;
            case R.id.send:
                // Empty input sends nothing.
                if (TextUtils.isEmpty(binding.etInputMessage.getText()))
                    break;
                String text = binding.etInputMessage.getText().toString();
                V2TIMMessage message = viewModel.createSendText(text, userId);
                adapter.addData(CommonUtils.toItemBean(message));
                binding.etInputMessage.setText("");
                binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(V2TIMMessage message) {
        // Messages from other senders are ignored.
        if (!message.getSender().equals(userId))
            return;
        adapter.addData(CommonUtils.toItemBean(message));
        binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
        viewModel.markRead(userId);
        // 专家发送的自定义消息导致回话状态改变
        ImItemBeanNew item = (ImItemBeanNew) adapter.getData().get(adapter.getData().size() - 1);
        if (item.getItemType() == 7) {
            switch (item.getCustomCode()) {
                case 1: {
                    viewModel.getStatus2().setValue("2");
                    break;
                }
                case 2: {
                    viewModel.getStatus2().setValue("1");
                    break;
                }
                case -1:
                case 3:
                    viewModel.getStatus2().setValue("3");
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(List<V2TIMMessageReceipt> receipts) {
        // Redraws the list once for each receipt from this peer, so a batch with several matching
        // receipts redraws several times.
        for (V2TIMMessageReceipt receipt : receipts) {
            if (receipt.getUserID().equals(userId)) {
                Logs.debug("刷新刷新");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Override
    public void onUpFetch() {
        // 加载历史消息
        if (viewModel.lastMessage == null) return;
        adapter.setUpFetching(true);
        viewModel.loadC2CHistory(userId);
    }


}
