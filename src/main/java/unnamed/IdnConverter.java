/*
 * Converts domain names between Unicode and ASCII form with java.net.IDN; the root name's ASCII
 * form is returned as is instead of going through IDN.toASCII.
 */
package unnamed;

import java.net.IDN;

import org.minidns.dnsname.DnsName;

public class IdnConverter implements IdnMapper {

    @Override
    public String toUnicode(String idnString) {
        return IDN.toUnicode(idnString);
    }

    @Override
    public String toAscii(String unicodeString) {
        if (DnsName.ROOT.ace.equals(unicodeString)) {
            return DnsName.ROOT.ace;
        }
        return IDN.toASCII(unicodeString);
    }
}
