/*
 * Holds one address's probe statistics, from which getPriority and getLatency give the sort keys:
 * available nodes first, then lower average latency. copyForProbe starts a new round with the
 * counts carried over and availability back at false until a probe sets it.
 */
package unnamed;

/**
 * One HTTP node under periodic probing, with its probe count, summed latency and last result.
 */
public class ProbeNode {
    private final String address;
    private int requestCount;
    private long totalLatency;
    private boolean available;

    public ProbeNode(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public long getTotalLatency() {
        return totalLatency;
    }

    public void setTotalLatency(long totalLatency) {
        this.totalLatency = totalLatency;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Nodes that answered the last probe rank above those that did not.
     */
    public int getPriority() {
        return available ? 1 : 0;
    }

    /**
     * Average probe latency in ms; a node never answered sorts last.
     */
    public long getLatency() {
        // Integer average, so 3 probes totalling 250 ms give 83 ms; with zero probes it returns
        // Long.MAX_VALUE instead of dividing by zero.
        return requestCount == 0 ? Long.MAX_VALUE : totalLatency / requestCount;
    }

    /**
     * A copy for the next probe round: counts kept, availability to be found again.
     */
    public ProbeNode copyForProbe() {
        ProbeNode node = new ProbeNode(address);
        // available keeps its default false, so a node that the new round does not reach ranks as
        // unavailable.
        node.requestCount = requestCount;
        node.totalLatency = totalLatency;
        return node;
    }

    @Override
    public String toString() {
        return "ProbeNode{address='" + address + "', available=" + available + ", latency=" + getLatency() + '}';
    }
}
