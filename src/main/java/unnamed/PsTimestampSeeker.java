/*
 * Seeks inside an MPEG program stream by timestamp. The constructor hands a PsReader and fixed
 * search parameters to CallbackHolder. PsReader reads up to 20000 bytes from the current input
 * position, walks the pack headers and converts each pack's SCR through the TimestampAdjuster.
 * From that it decides whether to seek to a time, seek to a byte position, or report the best
 * earlier timestamp. skipToPackStart moves past one pack's header, optional system header and PES
 * packets, so the scan resumes at the next pack.
 */
package unnamed;

import java.io.IOException;

public final class PsTimestampSeeker extends CallbackHolder {

    public PsTimestampSeeker(TimestampAdjuster dataSource, long durationUs, long duration) {
        super(
                new Builder(),
                new PsReader(dataSource),
                durationUs,
                0,
                durationUs + 1,
                0,
                duration,
                188,
                1000
        );
    }

    public static final class PsReader implements Callback {

        private static final int START_CODE_SIZE = 4;
        private static final int PS_PACK_HEADER_OFFSET_TO_STUFFING_LENGTH = 9;
        private static final int PES_PACKET_LENGTH_FIELD_LENGTH = 2;
        private static final int START_CODE_MAX_SIZE = 20000;
        private static final int PACK_START_CODE = 0x1BA;
        private static final int SYSTEM_HEADER_START_CODE = 0x1BB;
        private static final int PROGRAM_END_CODE = 0x1B9;
        private static final long TIME_UNSET = -9223372036854775807L;

        /**
         * Reused across seeks; its array grows to the scan length and is dropped in release.
         */
        public final ByteReader buffer;
        public final TimestampAdjuster dataSource;

        public PsReader(TimestampAdjuster dataSource) {
            this.dataSource = dataSource;
            buffer = new ByteReader();
        }

        @Override
        public SeekResult seek(ExtractorInput input, long targetTimestamp) throws IOException {
            long initialPosition = input.getPosition();
            // Limited to the bytes remaining in the input, so a seek near the end reads fewer than
            // 20000 bytes.
            int scanLength = (int) Math.min(START_CODE_MAX_SIZE, input.getLength() - initialPosition);

            buffer.ensureCapacity(scanLength);
            input.readFully(buffer.getData(), 0, scanLength);

            return searchForTimestamp(buffer, targetTimestamp, initialPosition);
        }

        @Override
        public void release() {
            // Swapping in an empty array frees the scan buffer while keeping the reader usable.
            buffer.setData(Util.EMPTY);
        }

        public final SeekResult searchForTimestamp(ByteReader packetBuffer, long targetTimestamp, long packetStartInFile) {
            int packetStartOffset = -1;
            long seekTargetTimestamp = TIME_UNSET;
            int matchedTargetOffset = -1;

            // Four bytes are needed to test for a start code; otherwise the scan moves one byte at
            // a time until it finds a pack start code.
            while (packetBuffer.bytesLeft() >= START_CODE_SIZE) {
                int startCode = readInt(packetBuffer.getData(), packetBuffer.getOffset());

                if (startCode == PACK_START_CODE) {
                    packetBuffer.skipBytes(START_CODE_SIZE);
                    long scrValue = ScrReader.readScrTimestamp(packetBuffer);
                    // A pack whose SCR cannot be read is skipped without changing the remembered
                    // match.
                    if (scrValue != TIME_UNSET) {
                        long adjustedTimestamp = dataSource.adjustWrappedTimestamp(scrValue);
                        // With target 500000, a pack at 600000 is past the target. It seeks to
                        // time 600000 if nothing earlier was kept, or else to the offset after the
                        // last kept pack's SCR. A pack at 450000 is within 100000 of the target
                        // and seeks straight to the current offset. A pack at 300000 is remembered
                        // and scanning goes on.
                        if (adjustedTimestamp > targetTimestamp) {
                            return seekTargetTimestamp == TIME_UNSET
                                    ? SeekResult.seekToTime(adjustedTimestamp, packetStartInFile)
                                    : SeekResult.seekToPosition(packetStartInFile + matchedTargetOffset);
                        } else if (100000 + adjustedTimestamp > targetTimestamp) {
                            return SeekResult.seekToPosition(packetStartInFile + packetBuffer.getOffset());
                        }
                        seekTargetTimestamp = adjustedTimestamp;
                        matchedTargetOffset = packetBuffer.getOffset();
                    }
                    skipToPackStart(packetBuffer);
                    // packetStartOffset marks where the scan resumes after this pack, and it is
                    // used as the byte position of a found time.
                    packetStartOffset = packetBuffer.getOffset();
                } else {
                    packetBuffer.skipBytes(1);
                }
            }

            // If the data runs out after at least one readable pack, the last timestamp not past
            // the target is reported; with no readable pack the result is NOT_FOUND.
            return (seekTargetTimestamp != TIME_UNSET)
                    ? SeekResult.foundTime(seekTargetTimestamp, packetStartInFile + packetStartOffset)
                    : SeekResult.NOT_FOUND;
        }

        public static void skipToPackStart(ByteReader packetBuffer) {
            // Every early return restores this position, so a truncated pack leaves the reader
            // where the header skip began.
            int searchStartOffset = packetBuffer.getPosition();
            if (packetBuffer.bytesLeft() < PS_PACK_HEADER_OFFSET_TO_STUFFING_LENGTH + 1) {
                packetBuffer.setPosition(searchStartOffset);
                return;
            }

            packetBuffer.skipBytes(PS_PACK_HEADER_OFFSET_TO_STUFFING_LENGTH);
            // Only the low three bits of this byte hold the stuffing length, so it ranges from 0
            // to 7.
            int packStuffingLength = packetBuffer.readUnsignedByte() & 7;
            if (packetBuffer.bytesLeft() < packStuffingLength) {
                packetBuffer.setPosition(searchStartOffset);
                return;
            }

            packetBuffer.skipBytes(packStuffingLength);
            if (packetBuffer.bytesLeft() < START_CODE_SIZE) {
                packetBuffer.setPosition(searchStartOffset);
                return;
            }

            // A system header is optional; when one is present, its two-byte length says how much
            // to skip.
            if (readInt(packetBuffer.getData(), packetBuffer.getOffset()) == SYSTEM_HEADER_START_CODE) {
                packetBuffer.skipBytes(START_CODE_SIZE);
                int systemHeaderLength = packetBuffer.readUnsignedShort();
                if (packetBuffer.bytesLeft() < systemHeaderLength) {
                    packetBuffer.setPosition(searchStartOffset);
                    return;
                }
                packetBuffer.skipBytes(systemHeaderLength);
            }

            while (true) {
                if (packetBuffer.bytesLeft() < START_CODE_SIZE) {
                    break;
                }
                int nextStartCode = readInt(packetBuffer.getData(), packetBuffer.getOffset());
                // The walk stops at the next pack, at the program end code, or at any four bytes
                // that do not start with the 0x000001 prefix.
                if (nextStartCode == PACK_START_CODE || nextStartCode == PROGRAM_END_CODE) {
                    break;
                }
                int nextStartCodePrefix = nextStartCode >>> 8;
                if (nextStartCodePrefix != 0x000001) {
                    break;
                }
                packetBuffer.skipBytes(START_CODE_SIZE);
                if (packetBuffer.bytesLeft() < PES_PACKET_LENGTH_FIELD_LENGTH) {
                    packetBuffer.setPosition(searchStartOffset);
                    return;
                }

                int pesPacketLength = packetBuffer.readUnsignedShort();
                packetBuffer.setPosition(Math.min(packetBuffer.getPosition(), packetBuffer.getOffset() + pesPacketLength));
            }
        }
    }

    public static int readInt(byte[] packetBuffer, int startOffset) {
        return readBigEndianInt(packetBuffer, startOffset);
    }

    /**
     * Combines four bytes, most significant first; masking with 0xFF stops sign extension, so the
     * bytes 00 00 01 BA give 0x1BA.
     */
    public static int readBigEndianInt(byte[] packetBuffer, int startOffset) {
        return (packetBuffer[startOffset] & 0xFF) << 24
                | (packetBuffer[startOffset + 1] & 0xFF) << 16
                | (packetBuffer[startOffset + 2] & 0xFF) << 8
                | (packetBuffer[startOffset + 3] & 0xFF);
    }

}
