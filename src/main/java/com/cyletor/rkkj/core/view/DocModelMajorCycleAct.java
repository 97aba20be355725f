/*
 * Lists the stages of one plan and, while the plan is editable, lets the user open each stage for
 * editing and submit the whole plan. The plan id and a status code arrive as intent extras. Status
 * -1 or 3 counts as editable; any other status is read-only. The stage list is fetched on start
 * and again when an event with code 22 arrives, which is why the screen is on EventBus between
 * initData and onDestroy. A successful submit opens the confirmation screen, posts event 23 and
 * closes this screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.DocModelMajorCycleAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.DocModelMajorCycle;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.DocModelMajorCycleBinding;

import app.context.AppSettings;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class DocModelMajorCycleAct extends BaseActivity<DocModelViewModel, DocModelMajorCycleBinding>
        implements BaseQuickAdapter.OnItemClickListener {
    public DocModelMajorCycleAdapter adapter;
    /**
     * Both are read from extras in initData and then only read, never reassigned.
     */
    public int status,programId;

    public static void startMajorCycle(Context context,int programId,int status){
        Intent intent = new Intent(context,DocModelMajorCycleAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt("programId",programId);
        bundle.putInt("status",status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtils.registerEventBus(this);
        setTitleWithEllipsis("填写方案");
        programId = getIntExtra("programId");
        status = getIntExtra("status");

        // Same editable test as in onItemClick. With status 0, for example, the commit button is
        // hidden and every stage opens as a preview.
        if(status == -1 || status == 3){
            binding.commit.setVisibility(View.VISIBLE);
        }else {
            binding.commit.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new DocModelMajorCycleAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The row spacing is the value 40, converted from AutoSize mm units to pixels.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this,AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40),RecyclerView.VERTICAL));

        binding.commit.setOnClickListener(this::commitPlan);
    }

    @Override
    public void initView() {

        viewModel.model.getMajorCycle().observe(this,list->adapter.setNewData(list));
        // The model reports the outcome as a string. Anything other than "true" leaves the screen
        // open with no message.
        viewModel.model.commitModel().observe(this,result->{
            if(result.equals("true")){
                DocModelCommitSuccess.startCommitSuccess(this);
                // Event 23 is posted for other subscribers; this activity itself reacts only to
                // code 22.
                CommonUtils.postEvent(new Event<>(23));
                finish();
            }
        });
        // Issued after both observers are attached, so the first result reaches the adapter.
        viewModel.model.getMajorCycle(String.valueOf(programId));
    }


    public void commitPlan(View view){
        HashMap<String, Object> map = new HashMap<>();
        // The submit carries only the login token and the plan id.
        map.put("accessToken",AppSettings.getLoginUser().getAccessToken());
        map.put("programId",programId);
        viewModel.model.commitModel(map);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In editable mode, a stage whose editFlag is set opens the preview, which offers an edit
        // button for these statuses; a stage without the flag goes straight to the editor. In
        // read-only mode every stage opens the preview, and the preview shows no edit button.
        if(status == -1 || status == 3){
            if(((DocModelMajorCycle)this.adapter.getData().get(position)).isEditFlag()){
                DocModelPreActivity.startPreview(this,((DocModelMajorCycle) this.adapter.getData().get(position)).getStageId(),status);
                return;
            }
            DocModelSmallCycleAct.start(this,((DocModelMajorCycle) this.adapter.getData().get(position)).getStageId());
        }else {
            DocModelPreActivity.startPreview(this,((DocModelMajorCycle) this.adapter.getData().get(position)).getStageId(),status);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveSuccess(Event event) {
        // On code 22 the stages are refetched for the same programId, and the observer in initView
        // replaces the adapter data.
        if (event.getCode() == 22) {
            viewModel.model.getMajorCycle(String.valueOf(programId));
        }
    }
}
