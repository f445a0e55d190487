/*
 * Single-method hashing contract; the digest algorithm is left to implementations.
 */
package unnamed;

/**
 * Turns bytes into their hash.
 */
public interface ByteHasher {
    byte[] hash(byte[] bytes);
}
