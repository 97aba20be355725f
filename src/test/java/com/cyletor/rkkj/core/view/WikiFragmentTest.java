/*
 * Covers the pest and disease library, hosted in FragmentActivity with type 2: choosing a crop on
 * SelectCropToCamera, narrowing the list by type and opening an entry's advice page. It also
 * covers SearchActivity in mode 2: a search, a new search from the saved keyword, a blank keyword,
 * and a keyword with no match.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.ScreenText.await;
import static com.cyletor.rkkj.ScreenText.next;
import static com.cyletor.rkkj.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pest/disease library (发现 → 病虫害库): a crop's entries by type, and the search with its history. */
@RunWith(RobolectricTestRunner.class)
public class WikiFragmentTest {

    @Test
    public void browsesACropsEntriesByTypeAndOpensOne() {
        TestUsers.signIn("老王");
        FragmentActivity library = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("type", 2).putExtra("statusBarColorBlack", true)).setup().get();
        WikiFragment wiki = (WikiFragment) library.getSupportFragmentManager().findFragmentById(com.cyletor.rkkj.R.id.fragment_container);
        // The crop button opens the crop chooser, and sure hands the chosen crop back to the
        // library.
        library.findViewById(com.cyletor.rkkj.R.id.select_crop).performClick();
        SelectCropToCamera crops = next(SelectCropToCamera.class);
        tap(crops, "番茄");
        crops.binding.sure.performClick();

        // The crop name is set as soon as the choice returns, while the entries load afterwards.
        assertEquals("番茄", wiki.binding.cropName.getText().toString());
        await(library, "番茄叶霉病");
        // All types together give 3 entries for the crop; the pest tab alone leaves 1.
        assertEquals(3, wiki.wikiListAdapter.getData().size());
        tap(library, "虫害");
        TestServer.await(() -> wiki.wikiListAdapter.getData().size() == 1);
        tap(library, "烟粉虱");
        // Tapping an entry starts ResultAdviseActivity with the entry's id in "pdId".
        Intent advice = org.robolectric.Shadows.shadowOf(library).getNextStartedActivity();
        assertEquals(ResultAdviseActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals("1006", advice.getStringExtra("pdId"));
    }

    @Test
    public void searchListsMatchesKeepsTheKeywordAndSearchesItAgain() {
        TestUsers.signIn("老王");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        search.binding.searchCate.setText("番茄");
        search.binding.search.performClick();
        await(search, "番茄叶霉病");
        await(search, "烟粉虱");

        search.binding.delete.performClick(); // the history comes back
        // Tapping the kept keyword refills the search box and searches again, and this time a
        // different entry is awaited.
        tap(search, "番茄");
        await(search, "番茄晚疫病");
        assertEquals("番茄", search.binding.searchCate.getText().toString());
    }

    @Test
    public void searchThatFindsNothingSaysSoAndAnEmptyKeywordIsIgnored() {
        TestUsers.signIn("老王");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        // A keyword of spaces alone leaves the history fragment in the result container.
        search.binding.searchCate.setText("  ");
        search.binding.search.performClick();
        assertTrue(search.getSupportFragmentManager().findFragmentById(com.cyletor.rkkj.R.id.wiki_search_result) instanceof SearchHistoryFragment);

        search.binding.searchCate.setText("香蕉");
        search.binding.search.performClick();
        // A keyword with no matches shows the empty text instead of a list.
        await(search, "暂无结果~");
    }
}
