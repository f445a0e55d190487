/*
 * Builds a result string that starts with "(01)". It appends getBits(4, 4) from the row source,
 * calls appendAi with 8 and the index just past the prefix, and hands the buffer to buildResult
 * with 48.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * This class decodes the GTIN AI (01)
 */
public final class GtinAiDecoder extends BaseFormatter {


    public GtinAiDecoder(RowSource source) {
        super(source);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        StringBuilder buff = new StringBuilder();

        buff.append("(01)");
        int gtinStartPos = buff.length();

        buff.append(getRowSource().getBits(4, 4));

        appendAi(buff, 8, gtinStartPos);

        return getRowSource().buildResult(buff, 48);
    }
}
