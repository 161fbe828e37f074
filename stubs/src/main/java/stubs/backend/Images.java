/*
 * Pictures for the loopback stand-in backend (the real one can't be had): the log-in QR code and
 * plain coloured squares for channel logos, avatars and the like, all as PNG.
 */
package stubs.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import javax.imageio.ImageIO;

public final class Images {
    private Images() {
    }

    /** A QR code of text as a PNG, base64 without a "data:" prefix. */
    static String qrPngBase64(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 6;
            BufferedImage img = new BufferedImage(m.getWidth() * scale, m.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, m.get(x / scale, y / scale) ? 0 : 0xFFFFFF);
            }
            return Base64.getEncoder().encodeToString(png(img));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A 64x64 square whose colour follows the name, so each picture differs, even names one letter apart. */
    public static byte[] square(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int hash = name.hashCode() * 0x9E3779B1;
        int rgb = ((hash ^ hash >>> 15) & 0x7F7F7F) + 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
