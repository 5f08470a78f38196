package cb;

/** A view model that reaches its data through a repository. */
public interface RepositoryHolder {
    /**
     * The type is left open as Object.
     */
    Object getRepository();
}
