/*
 * Contract for checking a signature record against signed data, answering true or false or
 * throwing on failure.
 */
package unnamed;

import org.minidns.dnssec.DnssecValidationFailedException;

public interface DnssecValidator {
    boolean validate(byte[] authenticatedData, org.minidns.record.q signedRecordsQuestion, org.minidns.record.f rrsigRecord)
            throws DnssecValidationFailedException;
}
