/*
 * Handles clicks on the add/edit itinerary page by action code: back, date pick, time pick, and
 * save for every other code. The pickers write formatted text into the date and time fields. Save
 * reads those fields back, builds an ItineraryDataEntity, hands it to the view model and closes
 * the page.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentAddOrEditItineraryBinding;
import com.dalbenix.nhealthywalk.dialog.SelectDateDialog;
import com.dalbenix.nhealthywalk.dialog.SelectDateHmsDialog;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.itinerary.AddOrEditItineraryFragment;

import java.util.Locale;

import dateutil.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v4.ItineraryViewModel;

/**
 * Clicks of the add/edit page: 0 back, 1 pick the date, 2 pick the time, 3 save. Saving keeps the entry's
 * createTime when editing; a date or time not picked is today's date or the present time.
 */
public final class AddOrEditClickListener implements Function1<View, Unit> {
    private final AddOrEditItineraryFragment fragment;
    private final int action;

    public AddOrEditClickListener(AddOrEditItineraryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // The binding is required for every action, even back.
        FragmentAddOrEditItineraryBinding binding = AddOrEditItineraryFragment.requireBinding(fragment);
        switch (action) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
                SelectDateDialog date = new SelectDateDialog();
                // Written zero-padded as four-digit year, two-digit month and two-digit day, with
                // the month as the dialog reports it.
                date.dateCallback = (year, month, day) ->
                        binding.etDate1.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
                date.show(fragment.getChildFragmentManager(), "select_date");
                break;
            case 2:
                SelectDateHmsDialog time = new SelectDateHmsDialog();
                // Seconds are dropped; hour 9, minute 3 is written as 09:03.
                time.timeCallback = (hour, minute, second) ->
                        binding.etDate2.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
                time.show(fragment.getChildFragmentManager(), "select_time");
                break;
            default:
                long now = System.currentTimeMillis();
                String day = binding.etDate1.getText().toString();
                String clock = binding.etDate2.getText().toString();
                // An empty date or time field falls back to the current date or time before the
                // two texts are parsed together.
                long recordTime = DateUtils.parse(day.isEmpty() ? DateUtils.formatDate(now) : day,
                        clock.isEmpty() ? support.FormatHelper.formatTime(now, DateUtils.TIME_FORMAT, "") : clock);
                // When editing, createTime comes from the loaded itinerary, and a new entry takes
                // now; a negative parse result is replaced by now.
                ItineraryDataEntity entity = new ItineraryDataEntity(fragment.isEdit ? fragment.itineraryData.getCreateTime() : now,
                        recordTime < 0 ? now : recordTime, binding.etTitle.getText().toString(), binding.etContent.getText().toString());
                ((ItineraryViewModel) fragment.viewModel.getValue()).save(entity);
                fragment.requireActivity().finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
