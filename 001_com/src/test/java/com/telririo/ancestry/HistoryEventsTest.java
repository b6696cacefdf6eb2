/*
 * Walks the history-event screens against the test server. The list leads to the search, whose
 * single hit for "关东" is checked along with its coloured span. The create page is then checked for
 * its refusals, before a save with a picked province that opens the new event's page. Last comes
 * the supplement flow from an event page. The second test reuses one HistoryEventActivity through
 * newIntent. Each new screen is opened from the intent the previous one started, so Jobs.drain
 * clears older starts before a tap whose intent is needed.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.ancestry.mvp.history.SearchHistoryActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.bean.WeAreaBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.Server;

/**
 * The events list shows the server's events and leads to the search, which finds an event by a word of its
 * title and marks the word; a new event (no emoji in its title) is refused without its years or a place, saved with the province
 * picked, and opens its page; an event without data
 * is supplemented from its page under its own title.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryEventsTest {

    @Test
    public void listsSearchesCreatesAndSupplementsEvents() throws Exception {
        Jobs.loginWithReport();
        Activity list = Jobs.open(Jobs.action("ancestry.AllHistoryEventActivity"));
        RecyclerView events = list.findViewById(R.id.sv_content);
        // Three or more rows are needed; the request to event_list is checked separately.
        Jobs.await(() -> events.getAdapter() != null && events.getAdapter().getItemCount() >= 3);
        assertTrue(Jobs.asked("api/app/story/event_list"));

        Jobs.tap(list.findViewById(R.id.tv_search_history_event));
        SearchHistoryActivity search = Jobs.open(Jobs.started());
        EditText keyword = search.findViewById(R.id.et_search_content);
        keyword.setText("关东");
        // The search runs from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_event);
        Jobs.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(1, found.getAdapter().getItemCount());
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) found.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(found, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        // The title must be a Spanned for the keyword's ForegroundColorSpan to be read.
        Spanned title = (Spanned) ((TextView) row.itemView.findViewById(R.id.tv_title)).getText();
        ForegroundColorSpan[] marked = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals("#闯关东#", title.toString());
        // The first coloured span covers exactly the keyword inside "#闯关东#".
        assertEquals("关东", title.subSequence(title.getSpanStart(marked[0]), title.getSpanEnd(marked[0])).toString());

        // The list activity is still alive, so its create button can be tapped after the search
        // page.
        Jobs.tap(list.findViewById(R.id.tv_create_event));
        EditHistoryActivity create = Jobs.open(Jobs.started());
        TextView submit = create.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right);
        type(create, R.id.et_title, "湖广填四川\uD83D\uDE00");
        // The title ends in a surrogate-pair emoji, and the field then holds nothing at all, not
        // the text without the emoji.
        assertEquals("", ((TextView) create.findViewById(R.id.et_title)).getText().toString()); // no emoji
        type(create, R.id.et_title, "湖广填四川");
        // A title alone leaves submit disabled; the content below enables it.
        assertFalse(submit.isEnabled());
        type(create, R.id.et_content, "清初湖广百姓大批迁入四川。");
        assertTrue(submit.isEnabled());
        Jobs.tap(submit);
        // With no years entered, the submit tap must send no save request.
        assertFalse(Jobs.asked("api/app/story/save_event"));
        type(create, R.id.et_start_time, "1671");
        type(create, R.id.et_end_time, "1776");
        TextView place = create.findViewById(R.id.tv_select_place);
        // The place view starts empty, so it counts as no place.
        assertEquals("", place.getText().toString()); // "select place" is a hint, not a place
        Jobs.tap(submit);
        // With years but no place, the save is still refused.
        assertFalse(Jobs.asked("api/app/story/save_event"));
        Jobs.tap(place);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WeAreaBean> provinces = AddressManager.getInstance().getWeProvinceList();
        // The province list is searched for 四川省; if it is missing the loop runs past the end and
        // throws.
        int sichuan = 0;
        while (!provinces.get(sichuan).getP().equals("四川省")) {
            sichuan++;
        }
        ((PickerView) Jobs.findType(picker.getWindow().getDecorView(), PickerView.class)).setSelectedPosition(sichuan, true);
        Jobs.tap(picker.findViewById(com.telririo.commonlibrary.R.id.btn_confirm));
        assertEquals("四川省", place.getText().toString());
        Jobs.tap(submit);
        // After the save, the page finishes itself.
        Jobs.await(create::isFinishing);
        // The new event is read at index 3 of the server's event list.
        assertEquals("四川省", event(3).get("province_list").getAsString());
        Intent detail = Jobs.started();
        // The started page must be opened on the new event's id.
        assertEquals(event(3).get("id").getAsString(), detail.getStringExtra("id"));
        awaitTitle(Jobs.open(detail), "湖广填四川");

        // Event id "3" has no data yet; its page is titled 大槐树移民.
        HistoryEventActivity blank = Jobs.open(Jobs.action("ancestry.HistoryEventActivity").putExtra("id", "3"));
        awaitTitle(blank, "大槐树移民");
        // Older starts are dropped so that started() returns the supplement page.
        Jobs.drain();
        SuperRecyclerView stories = blank.findViewById(R.id.sv_content);
        // The supplement button sits in the list's header container, not in the activity's own
        // views.
        Jobs.tap(Jobs.find(stories.getHeaderContainer(), R.id.btn_supplement));
        EditHistoryActivity supplement = Jobs.open(Jobs.started());
        // A supplement keeps the event's own title, so the title field is disabled.
        assertFalse(supplement.findViewById(R.id.et_title).isEnabled());
        type(supplement, R.id.et_content, "明初自山西洪洞大槐树下迁民。");
        type(supplement, R.id.et_start_time, "1373");
        type(supplement, R.id.et_end_time, "1417");
        // The place is set as text directly, without the picker.
        type(supplement, R.id.tv_select_place, "山西省");
        Jobs.tap(supplement.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right));
        Jobs.await(supplement::isFinishing);
        assertEquals("山西省", event(2).get("province_list").getAsString());
        // The supplemented event is the one at index 2; its title stays unchanged.
        assertEquals("大槐树移民", event(2).get("title").getAsString());
    }

    @Test
    public void anEventWithStoriesAfterOneWithoutDropsTheEmptyNote() throws Exception {
        Jobs.loginWithReport();
        Intent empty = Jobs.action("ancestry.HistoryEventActivity").putExtra("id", "2");
        // A controller is kept so that newIntent can be delivered to the same activity.
        ActivityController<HistoryEventActivity> page = Robolectric.buildActivity(HistoryEventActivity.class, empty).setup();
        SuperRecyclerView stories = page.get().findViewById(R.id.sv_content);
        // An event without stories shows two header children, the second being an EmptyLayout.
        Jobs.await(() -> stories.getHeaderContainer().getChildCount() == 2);
        assertTrue(stories.getHeaderContainer().getChildAt(1) instanceof EmptyLayout);

        // Loading event id "1", which has stories, must drop the empty note and leave one header
        // child.
        page.newIntent(Jobs.action("ancestry.HistoryEventActivity").putExtra("id", "1"));
        awaitTitle(page.get(), "闯关东");
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) stories.getAdapter();
        // The header count is checked only after the stories have arrived.
        Jobs.await(() -> !rows.getData().isEmpty());
        assertEquals(1, stories.getHeaderContainer().getChildCount());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void awaitTitle(Activity page, String event) throws InterruptedException {
        TextView title = page.findViewById(R.id.tv_title);
        // The expected title is event_flag formatted with the event's name.
        String expected = page.getString(com.telririo.community.R.string.event_flag, event);
        Jobs.await(() -> title.getText().toString().equals(expected));
        assertEquals(expected, title.getText().toString());
    }

    /**
     * Reads the event at this index from the server's event list.
     */
    private static JsonObject event(int index) {
        return Server.state("ancestry.events").getAsJsonArray().get(index).getAsJsonObject();
    }
}
