package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements BarcodeReader {

  /**
   * Shared empty array: the reader never reports the code's position.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final MaxiCodeDecoder decoder = new MaxiCodeDecoder();

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the result decoded from the MaxiCode
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // The image is never searched for a code; without the PURE_BARCODE hint, decoding fails at
      // once.
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix matrix = extractMatrix(image.getBlackMatrix());
    DecoderResult decoderResult = decoder.decode(matrix, hints);
    Result result = new Result(
        decoderResult.getText(),
        decoderResult.getRawBytes(),
        NO_POINTS,
        BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /** This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   */
  public static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {
    // Null when the image has no set pixels.
    int[] enclosingRectangle = image.getEnclosingRectangle();
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];
    // The sampled grid is 30 modules wide and 33 rows high.
    BitMatrix matrix = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples each row at its centre. Example: height 330 puts row 0 at top+5 and row 1 at
      // top+15.
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // division is going to always be the same along an axis, so we could use a single
        // int[33] array instead of a double loop; we'd just have to adjust width/height below
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.get(ix, iy)) {
          matrix.set(x, y);
        }
      }
    }
    return matrix;
  }

}
