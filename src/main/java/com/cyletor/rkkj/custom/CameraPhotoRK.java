/*
 * Grid of photos, or a single video, for release screens. The list starts with an add-button entry
 * (type 0), and photos (type 99) are appended after it. When only that button is present, a video
 * entry (type 1) can replace it. addData and changePhoto add photos and raise the counters, and
 * the delete handler lowers them; each photo change reports the current photo paths to the
 * listener set with setPhotoCountChangeListener. Tapping the add button opens a screen chosen by
 * mode, passing both counters, so setMode must be called first; with mode left at 0 the tap does
 * nothing.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.CollectionAdapter;
import com.cyletor.rkkj.bean.CollectionPic;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.bean.ReleaseVideoBean;
import com.cyletor.rkkj.core.view.CameraReleaseActivity;
import com.cyletor.rkkj.core.view.CameraVideoActivity;
import com.cyletor.rkkj.core.view.VideoPreActivity;

import app.ui.popup.ItemListPopup;
import app.callback.StringsListener;
import app.context.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public class CameraPhotoRK extends RecyclerView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    //（每日）情况反馈
    public static final int QUESTION = 1;
    //秀一下
    public static final int SHOW_TIME = 2;
    //采收农产品
    public static final int COLLECT = 3;
    //通知通告
    public static final int NOTICE = 4;
    //仓库发布
    public static final int STORE = 5;
    //发送聊天文档
    public static final int CHAT_DOC = 6;

    /**
     * Photo limit set by setMode: 25 for COLLECT and 9 for the other modes.
     */
    public int maxCount = 9;//最大图片数量
    /**
     * Holds one of the constants above and picks which screen the add button opens.
     */
    public int mode;//模式
    /**
     * Receives every current photo path after each photo add or photo delete.
     */
    public StringsListener photoCountChange;

    public CollectionAdapter adapter;
    /**
     * Counts all photo entries, camera ones included, and goes with takePhotoCount to
     * CameraReleaseActivity.launch.
     */
    public int alreadyCount = 0;//已选过图片数量
    /**
     * Part of alreadyCount: photos whose source is 0, raised in changePhoto and lowered on delete.
     */
    public int takePhotoCount = 0;//已拍照过图片数量
    /**
     * Performs drag reordering through PhotoItemTouchCallBack; drags begin only from the
     * long-press listener below.
     */
    public ItemTouchHelper itemTouchHelper;

    public CameraPhotoRK(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CameraPhotoRK(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPhotoRK(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        // Three columns per row.
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new CollectionAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(getItemAnimator())).setSupportsChangeAnimations(false);

        itemTouchHelper = new ItemTouchHelper(new PhotoItemTouchCallBack(adapter));
        itemTouchHelper.attachToRecyclerView(this);
        // Drags start from a long press here, and position 0 is never dragged, so the first entry
        // stays first.
        addOnItemTouchListener(new OnRecyclerItemClickListener(this) {
            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                //第一项（添加按钮）不可拖动
                if (vh.getLayoutPosition() != 0) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        // The add button is inserted first, so later photos sit at position 1 and up.
        CollectionPic pic = new CollectionPic();
        pic.setType(0);//添加按钮
        adapter.addData(pic);
    }

    /**
     * A null list is ignored, but an empty list still notifies the listener. Each path becomes one
     * photo entry without a source, so takePhotoCount is untouched; for example, alreadyCount 2
     * plus a list of 3 gives 5.
     */
    public void addData(List<String> pathList) {
        if (pathList == null) {
            return;
        }
        alreadyCount += pathList.size();
        for (String path : pathList) {
            CollectionPic pic = new CollectionPic();
            pic.setType(99);//图片
            pic.setImgUrl(path);
            adapter.addData(pic);
        }
        if (photoCountChange != null) {
            photoCountChange.onStrings(getNowPhotoList());
        }
    }

    /**
     * Works like addData but reads url and source from the event; entries with source 0 also raise
     * takePhotoCount. getData must not be null.
     */
    public void changePhoto(Event<List<ReleaseImageBean>> photoEvent) {
        alreadyCount += photoEvent.getData().size();
        for (ReleaseImageBean imageBean : photoEvent.getData()) {
            CollectionPic pic = new CollectionPic();
            pic.setType(99);
            pic.setImgUrl(imageBean.getUrl());
            pic.setSource(imageBean.getSource());
            adapter.addData(pic);
            if (imageBean.getSource() == 0) {//拍照所得
                takePhotoCount++;
            }
        }
        if (photoCountChange != null) {
            photoCountChange.onStrings(getNowPhotoList());
        }
    }

    /**
     * If the add button is the only entry (size 1), it is removed so the video becomes the first
     * and only entry; otherwise the video is appended. The listener is not notified here.
     */
    public void changeVideo(Event<ReleaseVideoBean> videoEvent) {
        if (adapter.getData().size() == 1) {
            adapter.remove(0);
        }
        CollectionPic pic = new CollectionPic();
        pic.setType(1);//视频
        pic.setImgUrl(videoEvent.getData().getPicUrl());
        pic.setVideoUrl(videoEvent.getData().getVideoUrl());
        adapter.addData(pic);
    }

    /**
     * Takes only type-99 entries in current list order, so drag reordering shows in the result.
     */
    public List<String> getNowPhotoList() {
        List<String> pathList = new ArrayList<>();
        for (CollectionPic pic : adapter.getData()) {
            if (pic.getType() == 99) {
                pathList.add(pic.getImgUrl());
            }
        }
        return pathList;
    }

    /**
     * Looks only at position 0 and returns null when that entry is not a video.
     */
    public CollectionPic getNowPhotoVideo() {
        if (adapter.getData().get(0).getType() == 1) {
            return adapter.getData().get(0);
        }
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon is handled; other child views are ignored.
        if (view.getId() == R.id.iv_del) {
            // Deleting a photo undoes what changePhoto counted, keeping alreadyCount in step with
            // the photo entries.
            if (this.adapter.getData().get(position).getType() == 99) {
                if (this.adapter.getData().get(position).getSource() == 0) {//将拍照的图片排除在已选照片外
                    takePhotoCount--;
                }
                alreadyCount--;
                this.adapter.remove(position);
                if (photoCountChange != null) {
                    photoCountChange.onStrings(getNowPhotoList());
                }
            } else if (this.adapter.getData().get(position).getType() == 1) {
                if (this.adapter.getData().size() == 1) {
                    this.adapter.remove(0);
                }
                CollectionPic pic = new CollectionPic();
                pic.setType(0);
                this.adapter.addData(pic);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add-button entry (type 0) opens a capture screen.
        if (this.adapter.getData().get(position).getType() == 0) {
            switch (mode) {
                case QUESTION:
                case COLLECT:
                case NOTICE:
                case STORE:
                case CHAT_DOC:
                    CameraReleaseActivity.launch(alreadyCount, takePhotoCount, mode);
                    break;
                // With only the add button shown, a bottom popup offers photos (index 0) or video
                // (any other index); once photos exist, only the photo screen opens.
                case SHOW_TIME:
                    if (this.adapter.getData().size() == 1) {
                        BasePopupWindow dialog = new ItemListPopup(getContext(), position1 -> {
                            if (position1 == 0) {
                                CameraReleaseActivity.launch(alreadyCount, takePhotoCount, mode);
                            } else {
                                CameraVideoActivity.launch();
                            }
                        }, "秀图文","秀视频");
                        dialog.setPopupGravity(Gravity.BOTTOM);
                        dialog.setOutSideDismiss(true);
                        dialog.showPopupWindow();
                    } else {
                        CameraReleaseActivity.launch(alreadyCount, takePhotoCount, mode);
                    }
                    break;
            }

        } else if (this.adapter.getData().get(position).getType() == 1){
            VideoPreActivity.start(AppSettings.getAppContext(), this.adapter.getData().get(position).getImgUrl(),
                    this.adapter.getData().get(position).getVideoUrl());
        }
    }

    /**
     * A mode outside the cases below leaves maxCount as it was.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case QUESTION:
            case SHOW_TIME:
            case NOTICE:
            case STORE:
            case CHAT_DOC:
                maxCount = 9;
                break;
            case COLLECT:
                maxCount = 25;
                break;
        }
    }

    public void setPhotoCountChangeListener(StringsListener listener) {
        this.photoCountChange = listener;
    }
}
