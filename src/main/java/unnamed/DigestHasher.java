/*
 * Hashes byte arrays with a MessageDigest chosen by algorithm name; digest(byte[]) finishes and
 * resets the digest, so each call hashes independently.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHasher implements ByteHasher {
  public MessageDigest digest;

  public DigestHasher(String algorithm) throws NoSuchAlgorithmException {
    super();

    // Throws NoSuchAlgorithmException when no provider offers the named algorithm.
    this.digest = MessageDigest.getInstance(algorithm);
  }

  @Override
  public byte[] hash(byte[] bytes) {
    return digest.digest(bytes);
  }
}
