/*
 * Forwards reads, saves, deletes and clears to the ItineraryStore singleton. It holds no state of
 * its own, so every screen using it works on the same records.
 */
package v4;

import androidx.lifecycle.ViewModel;

import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;

import java.util.List;

import store.ItineraryStore;

/** The itinerary screens' view of ItineraryStore. */
public final class ItineraryViewModel extends ViewModel {
    public List<ItineraryDataEntity> getItineraries() {
        return ItineraryStore.INSTANCE.getRecords();
    }

    public void save(ItineraryDataEntity entity) {
        ItineraryStore.INSTANCE.put(entity);
    }

    public void delete(ItineraryDataEntity entity) {
        ItineraryStore.INSTANCE.delete(entity);
    }

    public void clear() {
        ItineraryStore.INSTANCE.clear();
    }
}
