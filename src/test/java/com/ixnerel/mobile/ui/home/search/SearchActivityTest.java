/*
 * Drives the video search screen under Robolectric against the in-process ReplacementServer,
 * checking result rows, the no-result label and the search history stored through DBInstance. Each
 * test opens a fresh SearchActivity, enters text and fires the keyboard search action through
 * type(), then waits with TestSupport.idleUntil for the list to reach an exact row count, because
 * results arrive asynchronously. The server's video list and the history database are shared by
 * every test. setUp and tearDown both wipe the history, and tearDown also drops every video with
 * an id of 90 or more, the range the tests pass to addVideo.
 */
package com.ixnerel.mobile.ui.home.search;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static com.ixnerel.mobile.ui.home.HomeFragmentTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.SearchHistoryEntity;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.room.DBInstance;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementServer;

/** Video search by keyword, the search history kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Shared fake backend whose video list the tests change in place, so any video added here must
     * be removed in tearDown.
     */
    private final ReplacementServer server = TestSupport.server();
    private SearchActivity search;
    private RecyclerView results;

    @Before
    public void setUp() {
        // reset runs before agree so that it cannot undo agree, and the history is wiped so that
        // earlier searches do not appear as tags.
        TestSupport.reset();
        TestSupport.agree();
        DBInstance.getInstance().deleteAllData();
    }

    @After
    public void tearDown() {
        // Keeps the fixture videos and drops only those added through addVideo, so ids passed to
        // addVideo must stay at 90 or above or they leak into later tests.
        server.videos.removeIf(v -> v.id >= 90);
        DBInstance.getInstance().deleteAllData();
        TestSupport.reset();
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        results = search.findViewById(R.id.rlv_search_content);
    }

    /** Types the text and presses the keyboard's search key. */
    private void type(String text) {
        EditText box = search.findViewById(R.id.search_et);
        box.setText(text);
        // Runs the box's editor-action listener as the keyboard's search key would, without
        // needing an input method.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void searchFor(String text, int rows) throws Exception {
        type(text);
        // The wait ends only at this exact count, so a search returning more or fewer rows never
        // satisfies it.
        TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == rows);
    }

    private View row(RecyclerView list, int position) throws Exception {
        // RecyclerView binds holders only for rows on screen, so the list scrolls first and then
        // waits for layout to bind the row at that position.
        list.scrollToPosition(position);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> history() {
        List<String> names = new ArrayList<>();
        // Keeps the stored order: terms appear in the order they were first searched, and a term
        // searched again moves to the end.
        for (SearchHistoryEntity e : DBInstance.getInstance().getSearchHistory()) names.add(e.getGasName());
        return names;
    }

    private ReplacementServer.Video addVideo(int id, String title) {
        ReplacementServer.Video v = new ReplacementServer.Video();
        v.id = id;
        v.title = title;
        // Category, creator and overdue are fixed for every added video, so they differ only by id
        // and title.
        v.category_id = 3;
        v.creator = 3;
        // Builds the cover path from the id so each added video gets its own path.
        v.cover = "upload/cover/" + id + ".png";
        v.time = "2024-06-01";
        v.overdue = true;
        server.videos.add(v);
        return v;
    }

    @Test
    public void searchFromHomeShowsResultsSavesHistoryAndOpens() throws Exception {
        // Starts from the home screen so that the real entry path into search is covered,
        // including the intent it builds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_search).performClick();
        // Takes the intent MainActivity fired and starts the search screen from it, as the system
        // would.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        results = search.findViewById(R.id.rlv_search_content);
        // The history title is hidden because setUp left the history empty.
        assertEquals(View.GONE, search.findViewById(R.id.rl_interest_history_title).getVisibility());

        // Spaces around the term still give the single match, yet the history below stores the
        // text untrimmed.
        searchFor(" 耳机 ", 1);
        View r = row(results, 0);
        assertEquals("千元耳机横评", text(r, R.id.tv_search_content_title));
        assertEquals("科技", text(r, R.id.tv_search_content_index));
        assertEquals("数码小站", text(r, R.id.tv_search_content_name));
        assertEquals("2024-05-09", text(r, R.id.tv_search_content_time));
        assertEquals("12:00", text(r, R.id.tv_search_content_video_time));
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_null).getVisibility());
        assertEquals(List.of(" 耳机 "), history());
        // History tags are read when the screen opens, so a search made on the same screen does
        // not bring the section up.
        assertEquals(View.GONE, search.findViewById(R.id.rl_interest_history_title).getVisibility());

        r.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the video id as a string, together with a fixed name extra.
        assertEquals("推荐", detail.getStringExtra("mName"));
        assertEquals("7", detail.getStringExtra("mVideoId"));

        search.findViewById(R.id.iv_search_back).performClick();
        // The back arrow finishes the screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyTextNoResultsAndUnplayableResult() throws Exception {
        open();
        for (String blank : new String[] {"", "   "}) {
            // Clears the last toast so that each blank input must raise its own.
            ShadowToast.reset();
            type(blank);
            assertEquals("请输入搜索内容", toast());
        }
        // Blank input neither searches nor saves a term.
        assertTrue(history().isEmpty());

        searchFor("雪山", 1);
        row(results, 0).performClick();
        assertEquals("该视频暂不能播放", toast());
        // An unplayable result only shows the toast and starts no activity.
        assertNull(shadowOf(search).getNextStartedActivity());

        type("没有这个视频");
        // A term with no match shows the empty label; the list is hidden instead of left showing
        // the previous results.
        TestSupport.idleUntil(() -> search.findViewById(R.id.tv_search_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
        // Terms are saved even when nothing matches, in search order.
        assertEquals(List.of("雪山", "没有这个视频"), history());
    }

    @Test
    public void pagingLoadMoreAndRefresh() throws Exception {
        // Twenty videos match the same term; the first search shows 10 of them, one page.
        for (int i = 0; i < 20; i++) addVideo(90 + i, "测试" + i);
        open();
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshview);
        searchFor("测试", 10);
        // Load-more brings in page 2, giving 20 rows, the last of them the last video added.
        pull(refresh, results, false, 20);
        assertEquals("测试19", text(row(results, 19), R.id.tv_search_content_title));
        // A further load-more finds nothing; the list keeps its rows and the empty label stays
        // hidden.
        pull(refresh, results, false, 20);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_null).getVisibility());
        // The end of one search does not lock load-more for the next.
        searchFor("测试", 10);
        pull(refresh, results, false, 20);

        // From a later page, refresh starts again at page 1; on page 1 it reloads page 1.
        pull(refresh, results, true, 10);
        // Removing ids 90 to 94 leaves 15 matches, so a reload of page 1 must start at the video
        // titled with 5.
        server.videos.removeIf(v -> v.id >= 90 && v.id < 95);
        // This refresh is already on page 1, so it reloads page 1 and shows the rows left after
        // the removal.
        pull(refresh, results, true, 10);
        assertEquals("测试5", text(row(results, 0), R.id.tv_search_content_title));
    }

    @Test
    public void historyNewestFirstTenShownTapAndClear() throws Exception {
        // Inserts t1 to t12 in order; newest first and capped at ten, the tags run from t12 down
        // to t3, and t1 and t2 are not shown.
        for (int i = 1; i <= 12; i++) DBInstance.getInstance().insertData("t" + i);
        // Gives the tag t11 exactly one video to find.
        addVideo(90, "t11 的视频");
        open();
        RecyclerView tags = search.findViewById(R.id.rlv_interest_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_interest_history_title).getVisibility());
        assertEquals(10, tags.getAdapter().getItemCount());
        assertEquals("t12", text(row(tags, 0), R.id.item_title_tv));
        assertEquals("t3", text(row(tags, 9), R.id.item_title_tv));

        // Position 1 is t11; tapping it fills the box and runs the search.
        row(tags, 1).performClick();
        assertEquals("t11", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("t11 的视频", text(row(results, 0), R.id.tv_search_content_title));
        // Searching a saved term again adds no duplicate: there are still 12 entries, and t11
        // moves to the end of the stored order.
        assertEquals(12, history().size());
        assertEquals("t11", history().get(11));
        // Reopens the screen because tags load only at open; t11 now leads because it was searched
        // most recently.
        open();
        tags = search.findViewById(R.id.rlv_interest_history);
        assertEquals("t11", text(row(tags, 0), R.id.item_title_tv));
        assertEquals("t12", text(row(tags, 1), R.id.item_title_tv));

        // The trash icon empties the database and the tag list and hides the title; the reopen
        // shows that the clearing was saved.
        search.findViewById(R.id.interest_history_delete_iv).performClick();
        assertTrue(history().isEmpty());
        assertEquals(0, tags.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.rl_interest_history_title).getVisibility());
        open();
        assertEquals(View.GONE, search.findViewById(R.id.rl_interest_history_title).getVisibility());
    }
}
