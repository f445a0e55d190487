package unnamed;

/**
 * Marker interface adding nothing beyond RedPacketMessageOrBuilder.
 */
public interface ExtendedFilter extends RedPacketMessageOrBuilder {
}
