package provider;

import kotlin.jvm.functions.Function0;

import store.ItineraryStore;

/** Lazy values of the itinerary home page: 3 is the itinerary store. */
public final class ValueProvider implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public ValueProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The same store instance is returned for every owner and kind.
        return ItineraryStore.INSTANCE;
    }
}
