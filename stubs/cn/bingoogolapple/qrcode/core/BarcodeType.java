// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode, not served by the registry here): which
// codes a QRCodeView reports.
package cn.bingoogolapple.qrcode.core;

/**
 * This holds only two of the values of BGAQRCode-Android's BarcodeType.
 */
public enum BarcodeType {
    /** Every format the decoder knows (the default). */
    ALL,
    /** QR codes only. */
    ONLY_QR_CODE
}
