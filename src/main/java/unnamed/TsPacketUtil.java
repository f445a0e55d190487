/*
 * Scans transport stream bytes for packet sync and PCR values. findSyncByte finds a candidate 0x47
 * byte, and isSyncPattern confirms it at neighbouring 188-byte packet positions. readPcrFromPacket
 * checks one packet header and its adaptation field, then hands the six PCR bytes to
 * parsePcrBytes.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** TS包工具类。 */
public final class TsPacketUtil {

  //   辅助方法，用于查找数据中的同步字节（0x47）
  //   该方法接受一个字节数组、一个起始位置和一个结束位置作为参数，返回数组中第一个同步字节的位置。
  public static int findSyncByte(byte[] data, int startPosition, int endPosition) {
    int syncPosition = startPosition;
    // 遍历数据中的每个字节，找到第一个同步字节的位置。
    while (syncPosition < endPosition && data[syncPosition] != 0x47) {
      syncPosition++;
    }
    // Equals endPosition when the range holds no sync byte.
    return syncPosition;
  }

  //   辅助方法，用于判断当前位置是否是同步点
  //   这个方法接受一个字节数组、一个起始位置、一个结束位置和一个当前位置作为参数，返回一个布尔值，表示当前位置是否是同步点。
  public static boolean isSyncPattern(byte[] data, int startPosition, int endPosition,
      int currentPosition) {
    // 在当前位置前后各 4 个 188 字节的包间隔上检查同步字节，连续 5 个即视为同步点。
    int syncBytesCount = 0;
    // Any run of five hits among the nine positions from -4 to +4 packets must include the current
    // position; a miss or an out-of-range position resets the count.
    for (int index = -4; index <= 4; index++) {
      int position = currentPosition + index * 188;
      if ((position < startPosition) || (position >= endPosition)
          || (data[position] != 0x47)) {
        syncBytesCount = 0;
      } else {
        syncBytesCount++;
        if (syncBytesCount == 5) {
          return true;
        }
      }
    }
    return false;
  }

  //   辅助方法，用于从传输流包中读取PCR（节目时钟参考）信息
  //   这个方法接受一个字节缓冲、一个起始位置和一个目标PID作为参数，返回从传输流包中读取的PCR信息。
  public static long readPcrFromPacket(ParsableByteArray packetBuffer, int startOffset,
      int pcrPid) {
    packetBuffer.setPosition(startOffset);
    if (packetBuffer.bytesLeft() < 5) {
      // The same sentinel is returned for every rejection: a short buffer, the error bit, a
      // non-matching id, no adaptation field, a short field or no PCR flag.
      return -9223372036854775807L;
    }
    int atomHeader = packetBuffer.readInt();
    if ((atomHeader & 0x800000) != 0) {
      // 传输错误指示器设置，丢弃包数据。
      return -9223372036854775807L;
    }
    // Bits 8 to 20 of the four header bytes are compared with pcrPid.
    int payloadUnitStartIndicator = (atomHeader & 0x1FFF00) >> 8;
    if (payloadUnitStartIndicator != pcrPid) {
      return -9223372036854775807L;
    }
    boolean adaptationFieldExists = ((atomHeader & 0x20) != 0);
    if (!adaptationFieldExists) {
      return -9223372036854775807L;
    }
    // 检查包是否包含有效的调整字段。
    if (packetBuffer.readUnsignedByte() < 7 || packetBuffer.bytesLeft() < 7) {
      return -9223372036854775807L;
    }

    int flags = packetBuffer.readUnsignedByte();

    // 调整字段是否包含PCR？
    boolean pcrFlagSet = ((flags & 0x10) == 0x10);
    if (!pcrFlagSet) {
      return -9223372036854775807L;
    }
    // 读取PCR字段。
    byte[] pcrBytes = new byte[6];
    packetBuffer.readBytes(pcrBytes, 0, 6);
    return parsePcrBytes(pcrBytes);
  }

  //   这个方法接受一个字节数组作为参数，返回从字节数组中解析出的PCR基值。
  public static long parsePcrBytes(byte[] pcrBytes) {
    long pcrBaseHigh = pcrBytes[0] & 0xFFL;
    long pcrBaseMid = pcrBytes[1] & 0xFFL;
    long pcrBaseLow = pcrBytes[2] & 0xFFL;
    long pcrBaseLSB = pcrBytes[3] & 0xFFL;
    // Keeps 33 bits: four whole bytes shifted up by one, plus the top bit of the fifth; bytes 00
    // 00 00 01 80 give (1 << 1) | 1 = 3.
    long pcrBase = (pcrBaseHigh << 25) | (pcrBaseMid << 17) | (pcrBaseLow << 9)
        | (pcrBaseLSB << 1) | ((pcrBytes[4] & 0xFFL) >> 7);
    return pcrBase;
  }

}
