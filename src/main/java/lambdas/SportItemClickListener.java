package lambdas;

import android.view.View;

import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;

/** A tap on one of the sport selector's five sports (its position 0 to 4). */
public final class SportItemClickListener implements View.OnClickListener {
    private final SportsSelectorFragment fragment;
    private final int position;

    public SportItemClickListener(SportsSelectorFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position, 0 to 4, is passed on unchanged.
        fragment.selectSportType(position);
    }
}
