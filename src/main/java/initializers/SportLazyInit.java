package initializers;

import com.dalbenix.nhealthywalk.databinding.ActivitySportBinding;
import android.app.Activity;

import factory.RepositoryFactory;
import kotlin.jvm.functions.Function0;

/** The sport screens' lazy values: 4 and 5 the view model's repository, 26 the session screen's binding. */
public final class SportLazyInit implements Function0<Object> {
    private final Object owner;
    private final int which;

    public SportLazyInit(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public Object invoke() {
        // Only 26 casts the owner to an Activity and inflates. Every other value gets the
        // repository.
        if (which == 26) {
            return ActivitySportBinding.inflate(((Activity) owner).getLayoutInflater());
        }
        return RepositoryFactory.get();
    }
}
