/*
 * Walks an itinerary through its life on PlaceholderActivity pages, each of which hosts the
 * fragment named by the clazz extra. The home page's add button opens the form, and a save puts a
 * record into ItineraryStore. A tapped row reopens that record in edit mode. The history page then
 * deletes one row and later clears all rows, each through a confirm dialog.
 * ItineraryStore.INSTANCE is the shared state that every assert reads.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.itinerary.AddOrEditItineraryFragment;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHistoryFragment;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import store.ItineraryStore;

@RunWith(RobolectricTestRunner.class)
public class ToolsItineraryTest {
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Sets up the page and idles a second so the fragment's posted start-up work runs before the
     * caller touches its views.
     */
    private static ActivityController<PlaceholderActivity> open(Intent intent) {
        ActivityController<PlaceholderActivity> c = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup();
        idle();
        return c;
    }

    private static Intent page(Class<?> fragment) {
        return new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class).putExtra("clazz", fragment.getName());
    }

    /**
     * Fills the title and content, then idles a second before clicking save so the click lands
     * after queued UI work.
     */
    private static void save(PlaceholderActivity a, String title) {
        ((EditText) a.findViewById(R.id.et_title)).setText(title);
        ((EditText) a.findViewById(R.id.et_content)).setText("content of " + title);
        idle();
        a.findViewById(R.id.btn_save).performClick();
    }

    /**
     * The dialog is looked up by tag only after an idle, since showing a DialogFragment commits
     * asynchronously. A second idle lets its view exist for requireView, and the last idle runs
     * the store change the confirm triggers.
     */
    private static void confirm(Fragment host, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        idle();
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void itineraryAddedEditedDeletedAndHistoryCleared() {
        ActivityController<PlaceholderActivity> home = open(page(ItineraryHomeFragment.class));
        home.get().findViewById(R.id.btn_add).performClick();
        Intent add = Shadows.shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AddOrEditItineraryFragment.class.getName(), add.getStringExtra("clazz"));
        PlaceholderActivity addPage = open(add).get();
        save(addPage, "Run");
        // A successful save finishes the add page.
        assertTrue(addPage.isFinishing());
        assertEquals("Run", ItineraryStore.INSTANCE.getRecords().get(0).getTitle());

        // The test relies on the pause and resume cycle to make the home page show the newly
        // stored record.
        home.pause().resume();
        idle();
        RecyclerView list = home.get().findViewById(R.id.rv_list);
        // RecyclerView binds view holders only once it is laid out, so it is measured and laid out
        // by hand; without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = Shadows.shadowOf(home.get()).getNextStartedActivity();
        // Tapping a row opens the same form with isEdit set and the record's title filled in.
        assertTrue(edit.getBooleanExtra("isEdit", false));
        PlaceholderActivity editPage = open(edit).get();
        assertEquals("Run", ((EditText) editPage.findViewById(R.id.et_title)).getText().toString());
        save(editPage, "Swim");
        // Editing replaces the record rather than adding one: the store still holds one record,
        // now titled Swim.
        assertEquals(1, ItineraryStore.INSTANCE.getRecords().size());
        assertEquals("Swim", ItineraryStore.INSTANCE.getRecords().get(0).getTitle());

        PlaceholderActivity history = open(page(ItineraryHistoryFragment.class)).get();
        // The history fragment is kept because the confirm dialogs live in its child fragment
        // manager.
        Fragment historyPage = history.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = history.findViewById(R.id.rv_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        confirm(historyPage, "delete_itinerary");
        assertEquals(0, ItineraryStore.INSTANCE.getRecords().size());

        // A new record is added from a separate page so the history page, still open, has
        // something to clear.
        PlaceholderActivity again = open(page(AddOrEditItineraryFragment.class)).get();
        save(again, "Walk");
        assertEquals(1, ItineraryStore.INSTANCE.getRecords().size());
        idle();
        history.findViewById(R.id.btn_clear).performClick();
        confirm(historyPage, "clear_itinerary");
        assertEquals(0, ItineraryStore.INSTANCE.getRecords().size());
    }
}
