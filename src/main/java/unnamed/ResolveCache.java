/*
 * Process-wide holder for a set of domains and a list of resolve records, created lazily with
 * double-checked locking. Fields are public and the getters return them directly, so every caller
 * shares and mutates the same collections, and the setters replace them wholesale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ResolveCache {

    public volatile static ResolveCache instance; //声明成 volatile

    public static ResolveCache getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (ResolveCache.class) {
                if (instance == null) {
                    instance = new ResolveCache();
                }
            }
        }
        return instance;
    }

    public Set<String> domains = new HashSet<>();
    public List<Record> records = new ArrayList<>();

    /**
     * Records are equal by domain alone, so two entries for one domain with different address or
     * expiry compare equal; hashCode agrees by hashing only domain, using 0 for null.
     */
    public static class Record {
        public String domain;
        public String address;
        public String expiry;

        public Record(String domain, String address, String expiry) {
            this.domain = domain;
            this.address = address;
            this.expiry = expiry;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getDomain() {
            return domain;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Record record = (Record) o;
            return Objects.equals(domain, record.domain);
        }

        @Override
        public int hashCode() {
            return domain != null ? domain.hashCode() : 0;
        }
    }

    public Set<String> getDomains() {
        return domains;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void clearRecords(){
        // Sets the list to null instead of emptying it, so getRecords returns null until
        // setRecords is called again.
        records = null;
    }

    public void setDomains(Set<String> domains) {
        this.domains = domains;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
