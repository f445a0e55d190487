/*
 * Declares one lookup that returns an Item for an integer index.
 */
package unnamed;

public interface IndexedProvider {
    Item getAt(int index);
}
