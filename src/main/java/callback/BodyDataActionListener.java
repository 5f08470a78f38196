package callback;

import com.dalbenix.nhealthywalk.entity.BodyDataEntity;

/** A tap on a body measurement row: recorded tells whether the row already has a value. */
public interface BodyDataActionListener {
    /**
     * recorded is false for an empty or whitespace-only value.
     */
    void onBodyDataAction(BodyDataEntity entity, boolean recorded);
}
