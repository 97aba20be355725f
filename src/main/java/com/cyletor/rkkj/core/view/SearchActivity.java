/*
 * Runs a keyword search screen whose lower area swaps between a history fragment and a result
 * fragment in R.id.wiki_search_result. Typing, the keyboard search key, the search button and a
 * keyword posted to the shared SearchViewModel all lead to search(). search() acts only when
 * currentPage, read from the "mode" extra, is 2. In that case it shows WikiSearchFragment for the
 * keyword and stores the keyword with a timestamp through Room on an io thread. Clearing the field
 * puts the history list back.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SearchViewModel;
import com.cyletor.rkkj.databinding.SearchActBinding;
import com.personal.room.bean.SearchWiki;

import app.data.wiki.WikiDatabase;
import app.data.wiki.dao.WikiDaoImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<SearchViewModel, SearchActBinding> implements View.OnClickListener {
    /**
     * Passes mode as the "mode" extra, which initData copies into viewModel.currentPage to decide
     * whether search() does anything.
     */
    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.currentPage = getIntExtra("mode");
        binding.searchCate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text shows the clear button. Emptying the field, including through
                // the clear button, also puts the history list back in place of the results.
                if (editable.length() > 0) {
                    binding.delete.setVisibility(View.VISIBLE);
                } else {
                    binding.delete.setVisibility(View.GONE);
                    getSupportFragmentManager().beginTransaction().replace(R.id.wiki_search_result, new SearchHistoryFragment()).commit();
                }
            }
        });
        binding.searchCate.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }

            // Returning false leaves the event unconsumed, so the keyboard keeps its default
            // handling after the search runs.
            return false;
        });
        binding.delete.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.wiki_search_result, new SearchHistoryFragment()).commit();
    }

    public final void search() {
        String c = binding.searchCate.getText().toString();
        // Spaces are stripped everywhere, not just at the ends, so "a b" is searched and stored as
        // "ab". A field holding only spaces becomes empty and returns early.
        c = c.replaceAll(" ","");// 移除关键字中的空格
        if (TextUtils.isEmpty(c)) return;
        if (viewModel.currentPage == 2) {
            getSupportFragmentManager().beginTransaction().replace(R.id.wiki_search_result, WikiSearchFragment.newInstance(c)).commit();
            SearchWiki searchWiki = new SearchWiki();
            searchWiki.setKeyWord(c);
            searchWiki.setTimestamp(System.currentTimeMillis());
            // The insert runs on an io scheduler, which keeps the database write off the main
            // thread; nothing observes the result.
            Observable.create(o -> insertSearchWiki(searchWiki, o))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                search();
                break;
            case R.id.delete:
                binding.searchCate.setText("");
                break;

        }
    }

    /**
     * 插入搜索记录
     */
    public static void insertSearchWiki(final SearchWiki searchWiki, ObservableEmitter emitter) throws Exception {
        // Follows the usual Room insert steps. It fails fast inside a suspending transaction, then
        // writes the single-element array in a transaction that finally always ends. The write is
        // committed only if setTransactionSuccessful was reached.
        WikiDaoImpl dao = (WikiDaoImpl) WikiDatabase.getInstance().wikiDao();
        SearchWiki[] searchWikis = {searchWiki};
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(searchWikis);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initView() {
        // History items set this shared keyword. Writing it into the field and calling search()
        // lets a tapped history entry take the same path as a typed one.
        viewModel.keyword.observe(this, s -> {
            binding.searchCate.setText(s);
            search();
        });
    }
}
