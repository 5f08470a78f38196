/*
 * Creates one SportRepository, built with the application context, on the first get and hands that
 * same instance to every later caller.
 */
package factory;

import repository.SportRepository;

/** The app's one sport repository. */
public final class RepositoryFactory {
    private static SportRepository repository;

    private RepositoryFactory() {
    }

    /**
     * Synchronized so that two threads making the first call cannot each build a repository.
     */
    public static synchronized SportRepository get() {
        if (repository == null) {
            repository = new SportRepository(utils.AppHelper.getAppContext());
        }
        return repository;
    }
}
