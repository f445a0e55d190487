/*
 * Holds one enterprise's nodes, with every access synchronized. A probe round takes per-node
 * copies from nodesForProbe, measures them, and hands the sorted list back to update. update
 * replaces the whole list. getNodes returns a new list, so a caller's iteration isn't disturbed by
 * a later update.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTTP nodes of one enterprise, best first after each probe round.
 */
public class NodeStore {
    private final String enterpriseId;
    /**
     * Not final because update swaps in a new list; all reads and writes go through synchronized
     * methods.
     */
    private List<ProbeNode> nodes = new ArrayList<>();

    public NodeStore(String enterpriseId, List<String> addresses) {
        this.enterpriseId = enterpriseId;
        for (String address : addresses) {
            nodes.add(new ProbeNode(address));
        }
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public synchronized void update(List<ProbeNode> sortedNodes) {
        // Copied, so later changes the caller makes to sortedNodes don't reach the store.
        nodes = new ArrayList<>(sortedNodes);
    }

    public synchronized List<ProbeNode> getNodes() {
        return new ArrayList<>(nodes);
    }

    public synchronized List<ProbeNode> nodesForProbe() {
        // The stored list itself is left untouched; probing works on the list built from
        // copyForProbe.
        List<ProbeNode> copies = new ArrayList<>();
        for (ProbeNode node : nodes) {
            copies.add(node.copyForProbe());
        }
        return copies;
    }
}
