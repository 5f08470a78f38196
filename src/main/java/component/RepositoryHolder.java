package component;

import repository.SportRepository;

/** A holder of the sport repository. */
public interface RepositoryHolder {
    /**
     * Sport data is read through the repository returned here.
     */
    SportRepository getRepository();
}
