/*
 * Lists past search keywords as wrapping chips and can clear them. It shares one SearchViewModel
 * with its host activity, because its view model store owner is the activity. When currentPage is
 * 2 it builds LiveData over the searchwiki table from Room's invalidation tracker. Inserts from
 * the search screen and the clear action then refresh the list with no extra calls. Tapping a chip
 * writes its text to the shared keyword LiveData, which the activity observes to run the search.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.SearchItemAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.SearchViewModel;
import com.cyletor.rkkj.databinding.SearchHistoryBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.personal.room.bean.SearchWiki;

import app.context.AppSettings;

import app.data.wiki.WikiDatabase;
import app.data.wiki.dao.SearchWikiCallable;
import app.data.wiki.dao.WikiDaoImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchHistoryFragment extends BaseFragment<SearchViewModel, SearchHistoryBinding> implements BaseQuickAdapter.OnItemClickListener {
    public SearchItemAdapter adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        int mMode = viewModel.currentPage;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }


    /**
     * 删除所有的历史记录
     */
    public static void clearHistory(ObservableEmitter emitter) throws Exception {
        // Acquires the DAO's reusable delete-all statement and runs it inside a transaction. In
        // finally it ends the transaction first, then releases the statement so it can be acquired
        // again.
        WikiDaoImpl dao = (WikiDaoImpl) WikiDatabase.getInstance().wikiDao();
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
    }

    public void onDeleteClick(View view) {
        // 点击清空
        if (viewModel.currentPage == 2) {
            // The delete runs on an io thread. The history observer then receives an empty list
            // and hides the header and clear button.
            Observable.create(SearchHistoryFragment::clearHistory)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        viewModel.keyword.setValue((String) this.adapter.getData().get(position));
    }

    @Override
    public void initView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(AppSettings.getAppContext());
        // 1 is the flexbox wrap mode, so keyword chips flow onto further lines instead of staying
        // in one row.
        flexboxLayoutManager.setFlexWrap(1);
        binding.recyclerview.setLayoutManager(flexboxLayoutManager);
        adapter=new SearchItemAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(adapter);
        binding.delete.setOnClickListener(this::onDeleteClick);
        if (viewModel.currentPage==2){
            WikiDaoImpl dao = (WikiDaoImpl) WikiDatabase.getInstance().wikiDao();
            // Newest searches come first. The query takes no bind arguments, hence 0.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM searchwiki order by timestamp desc", 0);
            dao.database.getInvalidationTracker().createLiveData(new String[]{"searchwiki"}, false, new SearchWikiCallable(dao, query))
                    .observe(this, wikiSearches -> {
                if (wikiSearches.isEmpty()){
                    binding.title.setVisibility(View.GONE);
                    binding.delete.setVisibility(View.GONE);
                }else{
                    binding.title.setVisibility(View.VISIBLE);
                    binding.delete.setVisibility(View.VISIBLE);
                }
                // Only keyword strings reach the adapter, which is why onItemClick can cast each
                // item to String.
                ArrayList<String> data = new ArrayList<>();
                for (SearchWiki wiki:wikiSearches){
                    data.add(wiki.getKeyWord());
                }
                adapter.setNewData(data);
            });
        }
    }
}
