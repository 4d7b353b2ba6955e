/*
 * Checks the position search screen, reached as the seeded user from the home tab's search box. It
 * covers keyword suggestions, the position/company type switch, hot searches, the search history
 * and its clearing, and refining a search from the results screen. openSearch signs in and opens
 * the screen, and text goes in through device.type on the search box. pressSearch plays the
 * keyboard's search key, and resultsFor then checks that the results screen shows the keyword and
 * the expected row.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapTextIn;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapUntil;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class PositionSearchActivityTest {

    private final Device device = new Device();

    /** From the home tab's search box. */
    private void openSearch() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("dstSearch") != null, 10000));
        device.tap("dstSearch");
        assertTrue(device.waitFor(() -> device.top() instanceof PositionSearchActivity, 5000));
    }

    /** Presses the keyboard's search key in the search box. */
    private void pressSearch() {
        ((EditText) device.find("fragment_info_search_edittext")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // onEditorAction runs the box's search-key handling at once. settle then lets the search's
        // work finish before the caller looks at the screen.
        device.settle();
    }

    private void resultsFor(String keyword, String first) {
        assertTrue(device.waitFor(() -> device.top() instanceof PositionResultActivity, 5000));
        // The results screen uses the same box id, so the keyword carried over is read from it.
        assertEquals(keyword, text(device, "fragment_info_search_edittext"));
        assertTrue(shows(device, first));
    }

    @Test
    public void aTypedKeywordSuggestsPositionsAndSearches() {
        openSearch();
        device.type("fragment_info_search_edittext", "运营");
        assertTrue(shows(device, "内容运营实习生"));
        assertTrue(shows(device, "用户运营实习生"));
        pressSearch();
        resultsFor("运营", "小红书-内容运营实习生");
        // Only positions that match the keyword are listed, so a seeded position without it must
        // be absent.
        assertNull(device.find("腾讯-后台开发实习生（微信）"));
    }

    @Test
    public void aBlankKeywordSearchesNothing() {
        openSearch();
        device.type("fragment_info_search_edittext", "运营");
        assertTrue(shows(device, "内容运营实习生"));
        // Emptying the box brings back the hint and drops the suggestions.
        device.type("fragment_info_search_edittext", "");
        assertTrue(shows(device, "tv_search_hint"));
        assertNull(device.find("内容运营实习生"));
        pressSearch();
        // A blank keyword is ignored: no results screen opens and the search screen stays on top.
        assertTrue(device.top() instanceof PositionSearchActivity);
    }

    @Test
    public void aCompanySuggestionSearchesThatCompanysPositions() {
        openSearch();
        device.tap("tv_type");
        tapText(device, "公司");
        device.tap("tvSubmit");
        // Choosing the company entry and submitting relabels tv_type, so suggestions then list
        // companies instead of positions.
        assertEquals("公司", text(device, "tv_type"));
        device.type("fragment_info_search_edittext", "阿里");
        assertTrue(shows(device, "阿里巴巴"));
        // Tapped inside the suggestion list so that another view showing the same name is not hit.
        // The chosen company becomes the keyword.
        tapTextIn(device, "rvSearchList", "阿里巴巴");
        resultsFor("阿里巴巴", "阿里巴巴-前端开发实习生");
    }

    @Test
    public void aHotSearchSearchesItsWord() {
        openSearch();
        // Waiting for one hot search confirms the hot list has loaded before another entry is
        // tapped.
        assertTrue(shows(device, "产品经理"));
        tapText(device, "Java");
        resultsFor("Java", "字节跳动-Java开发实习生");
    }

    @Test
    public void theLatestSearchesComeBackAndCanBeCleared() {
        openSearch();
        // words that no hot search shows
        for (String word : new String[]{"设计", "测试", "策划", "助教"}) {
            device.type("fragment_info_search_edittext", word);
            pressSearch();
            assertTrue(device.waitFor(() -> device.top() instanceof PositionResultActivity, 5000));
            device.back();
            // Straight after coming back from the results, the tap on the home box can be dropped,
            // so it is repeated until the search screen is on top.
            assertTrue(tapUntil(device, () -> device.tap("dstSearch"), () -> device.top() instanceof PositionSearchActivity));
        }
        assertTrue(shows(device, "助教"));
        assertTrue(shows(device, "测试"));
        // Four words were searched, but only the latest entries show at first. The two newest are
        // visible, while the first word searched is hidden until the full history opens.
        assertNull(device.find("设计"));
        device.tap("iv_delete");
        // The delete icon takes the newest entry off the list.
        assertTrue(device.waitFor(() -> device.find("助教") == null, 5000));
        tapText(device, "全部搜索记录");
        RecyclerView history = (RecyclerView) device.find("rv_search_history");
        // The full history is longer than the screen, so scrolling to its last item brings the
        // oldest entry and the clear-all row into view.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        assertTrue(shows(device, "设计"));
        assertTrue(shows(device, "清空搜索记录"));
        tapText(device, "清空搜索记录");
        // After clearing, the empty-history view shows.
        assertTrue(shows(device, "tv_history_empty"));
    }

    @Test
    public void refiningASearchReplacesItsResults() {
        openSearch();
        device.type("fragment_info_search_edittext", "运营");
        pressSearch();
        resultsFor("运营", "小红书-内容运营实习生");
        device.tap("fragment_info_search_edittext");
        assertTrue(device.waitFor(() -> device.top() instanceof PositionSearchActivity, 5000));
        // Tapping the box on the results screen goes back to the search screen with the keyword
        // kept.
        assertEquals("运营", text(device, "fragment_info_search_edittext"));
        device.type("fragment_info_search_edittext", "设计");
        pressSearch();
        resultsFor("设计", "小红书-UI设计实习生");
        device.back();
        // Back from the refined results leads straight home, so the refined search replaced the
        // earlier results screen instead of stacking on it.
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 5000));
    }
}
