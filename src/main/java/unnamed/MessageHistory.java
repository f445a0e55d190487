package unnamed;

/** A stored chat message that a ResolverRegistry.Resolver turns into text. */
public interface MessageHistory {
}
