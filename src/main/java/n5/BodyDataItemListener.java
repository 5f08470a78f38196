package n5;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.BodyDataListActivity;

import app.util.SpUtils;
import callback.BodyDataActionListener;

/**
 * A tap on a row of the body data list (0 the first list, 1 the second): asks for the measurement and stores it
 * under the row's key, then shows the lists again.
 */
public final class BodyDataItemListener implements BodyDataActionListener {
    private final BodyDataListActivity activity;
    private final int which;

    public BodyDataItemListener(BodyDataListActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onBodyDataAction(BodyDataEntity entity, boolean recorded) {
        EditText input = new EditText(activity);
        // The field allows digits and a decimal point only.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The field starts with the stored value so it can be edited.
        input.setText(entity.getContent());
        new AlertDialog.Builder(activity)
                .setTitle(entity.getTitle())
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, button) -> {
                    // The trimmed text is stored as typed, even when empty. A value that does not
                    // parse then gets no point on the analysis chart.
                    SpUtils.putValue(input.getText().toString().trim(), entity.getKey());
                    // The lists are rebuilt after storing so the row shows the new value. Cancel
                    // stores nothing.
                    activity.populateAdapters();
                })
                .show();
    }
}
