/*
 * Packs a bitmap into one GS v 0 raster command: an eight-byte header (command, mode, row width in
 * bytes, height in dots) followed by one bit per dot, rows top to bottom. The caller sends the
 * returned array as it is, so the header and the data length must agree.
 */
package app.bluetooth.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a bitmap into an ESC/POS raster image (GS v 0) for a thermal print head.
 */
public class BitmapConverter {

    /**
     * @param width print-head width in dots; the bitmap is scaled to it, keeping its aspect ratio
     * @param mode  GS v 0 mode: 0 normal, 1 double width, 2 double height, 3 both
     */
    public static byte[] convert(Bitmap bitmap, int width, int mode) {
        // Height keeps the aspect ratio with integer division: a 400 by 300 bitmap at width 384
        // gives 300 * 384 / 400 = 288 rows. A very wide image would round to 0, so at least one
        // row is kept.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // Rows are padded to whole bytes: 384 dots give 48 bytes and 385 give 49, and the spare
        // bits stay 0, which is blank.
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[8 + bytesPerRow * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = (byte) mode;
        // Width in bytes and height are sent low byte first, so each can be up to 65535.
        data[4] = (byte) (bytesPerRow & 0xFF);
        data[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            scaled.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int p = pixels[x];
                // A dark, non-transparent pixel is a printed dot.
                int grey = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                // The weights sum to 100, so grey stays within 0 to 255, and 128 splits light from
                // dark.
                if (Color.alpha(p) > 127 && grey < 128) {
                    // Dots are packed leftmost bit first: x = 10 lands in byte 1 of its row with
                    // mask 0x80 >> 2 = 0x20.
                    data[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
