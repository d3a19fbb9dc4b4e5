package app.util;

/**
 * The layout inflater factory of a fragment manager: the fragments it inflates from layout tags
 * belong to registry.
 */
public class AttachOwner {

    public final CancellationManager registry;

    public AttachOwner(CancellationManager registry) {
        this.registry = registry;
    }
}
