package unnamed;

/** An entry that an IndexedProvider hands out by index. */
public interface Item {
}
